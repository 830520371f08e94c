/* Stand-in for the game's CompoundTag (net.minecraft.nbt.CompoundTag): string entries only: the host is not here; called members only. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	final Map<String, String> entries = new LinkedHashMap<String, String>();

	public void setString(String key, String value) { entries.put(key, value); }
	public boolean equals(Object other) { return other instanceof CompoundTag && entries.equals(((CompoundTag) other).entries); }
	public int hashCode() { return entries.hashCode(); }
}

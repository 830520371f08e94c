/* Stand-in for the game's CrashReportCategory (net.minecraft.crash.CrashReportCategory): the host is not here; called members only. */
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CrashReportCategory {
	private final String name;
	private final Map<String, Callable<?>> details = new LinkedHashMap<String, Callable<?>>();

	public CrashReportCategory(String name) { this.name = name; }

	public void addDetail(String key, Callable<?> detail) { details.put(key, detail); }
}

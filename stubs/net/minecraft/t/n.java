/* Stand-in for the game's config helper n (net.minecraft.t.n): the host is not here; called members only. */
package net.minecraft.t;

import java.util.Arrays;
import java.util.Objects;

public class n {
	public static boolean g(Object first, Object second) {
		return Objects.equals(first, second);
	}

	public static String i(Object[] values) {
		return values == null ? "" : Arrays.toString(values).replaceAll("^\\[|\\]$", "");
	}
}

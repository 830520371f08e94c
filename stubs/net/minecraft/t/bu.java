/* Stand-in for the game's option labels bu (net.minecraft.t.bu): the host is not here; called members only. */
package net.minecraft.t;

public class bu {
	public static String atw() {
		return "Default";
	}

	public static String ats() {
		return "ON";
	}

	public static String att() {
		return "OFF";
	}
}

/* Stand-in for the game's LanServerPing (net.minecraft.client.multiplayer.LanServerPing): the host is not here; called members only. */
package net.minecraft.client.multiplayer;

public class LanServerPing {
	/** The announcement a LAN server sends: [MOTD]motd[/MOTD][AD]port[/AD]. */
	public static String getPingResponse(String motd, String port) { return "[MOTD]" + motd + "[/MOTD][AD]" + port + "[/AD]"; }

	public static String getMotdFromPingResponse(String response) { return between(response, "[MOTD]", "[/MOTD]", "missing no"); }

	public static String getPortFromPingResponse(String response) { return between(response, "[AD]", "[/AD]", null); }

	private static String between(String text, String open, String close, String missing) {
		int start = text.indexOf(open);
		int end = start < 0 ? -1 : text.indexOf(close, start + open.length());
		return end < 0 ? missing : text.substring(start + open.length(), end);
	}
}

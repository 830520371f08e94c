/* Stand-in for the game's Scoreboard (net.minecraft.scoreboard.Scoreboard): the host is not here; called members only. */
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<String, PlayerTeam>();

	public PlayerTeam getPlayersTeam(String player) { return teams.get(player); }
}

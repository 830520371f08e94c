/* Stand-in for the game's PlayerTeam (net.minecraft.scoreboard.PlayerTeam): the host is not here; called members only. */
package net.minecraft.scoreboard;

public class PlayerTeam {
}

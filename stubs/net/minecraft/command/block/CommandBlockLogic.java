/* Stand-in for the game's CommandBlockLogic (net.minecraft.command.block.CommandBlockLogic): the host is not here; called members only. */
package net.minecraft.command.block;

public class CommandBlockLogic {
}

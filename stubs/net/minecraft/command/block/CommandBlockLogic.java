/* Stand-in for the game's CommandBlockLogic (net.minecraft.command.block.CommandBlockLogic): a command block's command, position, output flag and last output; the host is not here; called members only. */
package net.minecraft.command.block;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Component;

public class CommandBlockLogic {
	private final BlockPos pos;
	private String command;
	private boolean trackOutput = true;
	private Component lastOutput;

	public CommandBlockLogic(BlockPos pos, String command) { this.pos = pos; this.command = command; }

	public BlockPos getPos() { return pos; }
	public String getCommand() { return command; }
	public boolean isTrackOutput() { return trackOutput; }
	public void setTrackOutput(boolean trackOutput) { this.trackOutput = trackOutput; }
	public Component getLastOutput() { return lastOutput; }
	public void setLastOutput(Component lastOutput) { this.lastOutput = lastOutput; }
	/** Writes the block type: 0 for a placed command block. */
	public void fillInCommand(PacketBuffer buffer) { buffer.writeByte(0); }
}

/* Stand-in for the game server's play handler (the host's server is not here): keeps every packet a client sends, in order, and the reason it was disconnected with; called members only. */
package net.minecraft.server.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.text.Component;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.ClickWindowPacket;
import net.minecraft.network.play.client.ClientSettingsPacket;
import net.minecraft.network.play.client.ClientStatusPacket;
import net.minecraft.network.play.client.CloseWindowPacket;
import net.minecraft.network.play.client.ConfirmTransactionPacket;
import net.minecraft.network.play.client.CreativeInventoryActionPacket;
import net.minecraft.network.play.client.CustomPayloadPacket;
import net.minecraft.network.play.client.EnchantItemPacket;
import net.minecraft.network.play.client.EntityActionPacket;
import net.minecraft.network.play.client.HeldItemChangePacket;
import net.minecraft.network.play.client.KeepAlivePacket;
import net.minecraft.network.play.client.NoDataPacket;
import net.minecraft.network.play.client.PlayerAbilitiesPacket;
import net.minecraft.network.play.client.PlayerBlockPlacementPacket;
import net.minecraft.network.play.client.PlayerDiggingPacket;
import net.minecraft.network.play.client.PlayerInputPacket;
import net.minecraft.network.play.client.PlayerPacket;
import net.minecraft.network.play.client.ResourcePackStatusPacket;
import net.minecraft.network.play.client.SpectatePacket;
import net.minecraft.network.play.client.TabCompletePacket;
import net.minecraft.network.play.client.UpdateSignPacket;
import net.minecraft.network.play.client.UseEntityPacket;

public class ServerPlayHandler implements ServerPlayNetHandler {
	public final List<Object> received = new CopyOnWriteArrayList<Object>();
	public Component disconnectReason;

	public void handlePacket(Component reason) { disconnectReason = reason; }
	/**
	 * Each handle method here only appends its packet to received and does nothing else, while the
	 * game's server play handler acts on each packet.
	 */
	public void handle(NoDataPacket packet) { received.add(packet); }
	public void handle(ChatPacket packet) { received.add(packet); }
	public void handle(TabCompletePacket packet) { received.add(packet); }
	public void handle(ClientStatusPacket packet) { received.add(packet); }
	public void handle(ClientSettingsPacket packet) { received.add(packet); }
	public void handle(ConfirmTransactionPacket packet) { received.add(packet); }
	public void handle(EnchantItemPacket packet) { received.add(packet); }
	public void handle(ClickWindowPacket packet) { received.add(packet); }
	public void handle(CloseWindowPacket packet) { received.add(packet); }
	public void handle(CustomPayloadPacket packet) { received.add(packet); }
	public void handle(UseEntityPacket packet) { received.add(packet); }
	public void handle(KeepAlivePacket packet) { received.add(packet); }
	public void handle(PlayerPacket packet) { received.add(packet); }
	public void handle(PlayerAbilitiesPacket packet) { received.add(packet); }
	public void handle(PlayerDiggingPacket packet) { received.add(packet); }
	public void handle(EntityActionPacket packet) { received.add(packet); }
	public void handle(PlayerInputPacket packet) { received.add(packet); }
	public void handle(HeldItemChangePacket packet) { received.add(packet); }
	public void handle(CreativeInventoryActionPacket packet) { received.add(packet); }
	public void handle(UpdateSignPacket packet) { received.add(packet); }
	public void handle(PlayerBlockPlacementPacket packet) { received.add(packet); }
	public void handle(SpectatePacket packet) { received.add(packet); }
	public void handle(ResourcePackStatusPacket packet) { received.add(packet); }
}

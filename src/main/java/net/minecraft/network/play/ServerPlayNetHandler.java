/*
 * Lists the 23 packet types the server side can be handed, with one void handle overload for each.
 * Every packet class in this document implements processPacket by casting the generic
 * PacketHandler to this interface and then calling handle(this). The compile-time class of the
 * packet therefore chooses which overload runs. An implementer must provide all 23 methods, since
 * none has a body.
 */
package net.minecraft.network.play;

import net.minecraft.network.PacketHandler;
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

/**
 * Each packet's processPacket casts its argument to this interface. Passing a PacketHandler that
 * does not implement it throws ClassCastException, so only implementers of this interface can
 * process these packets.
 */
public interface ServerPlayNetHandler extends PacketHandler {

	/**
	 * This packet has no payload, so its arrival is the only information this call carries.
	 */
	void handle(NoDataPacket packetIn);

	void handle(ChatPacket packetIn);

	void handle(TabCompletePacket packetIn);

	void handle(ClientStatusPacket packetIn);

	void handle(ClientSettingsPacket packetIn);

	void handle(ConfirmTransactionPacket packetIn);

	void handle(EnchantItemPacket packetIn);

	void handle(ClickWindowPacket packetIn);

	void handle(CloseWindowPacket packetIn);

	void handle(CustomPayloadPacket packetIn);

	void handle(UseEntityPacket packetIn);

	void handle(KeepAlivePacket packetIn);

	/**
	 * PlayerPacket.Position, PositionRotation and Rotation do not override handle, so all three
	 * arrive here typed as PlayerPacket. The implementation tells them apart through isMoving and
	 * isRotating.
	 */
	void handle(PlayerPacket packetIn);

	void handle(PlayerAbilitiesPacket packetIn);

	void handle(PlayerDiggingPacket packetIn);

	void handle(EntityActionPacket packetIn);

	void handle(PlayerInputPacket packetIn);

	void handle(HeldItemChangePacket packetIn);

	void handle(CreativeInventoryActionPacket packetIn);

	void handle(UpdateSignPacket packetIn);

	void handle(PlayerBlockPlacementPacket packetIn);

	void handle(SpectatePacket packetIn);

	void handle(ResourcePackStatusPacket packetIn);
}

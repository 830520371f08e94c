/*
 * Holds the packet registry for each protocol state and direction, plus static lookups from state
 * id and from packet class. Each constant's initializer registers its classes, numbering them 0,
 * 1, 2 and so on in argument order. Once all constants exist, the static block indexes every state
 * by its id and every registered class by its state. STATUS and LOGIN register nothing, so their
 * maps stay empty.
 */
package net.minecraft.network;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.handshake.client.HandshakePacket;
import net.minecraft.network.play.client.*;
import net.minecraft.network.play.server.*;

/**
 * The protocol states of a connection. Each state numbers its packets per direction in the order
 * they are registered; a packet class belongs to exactly one state.
 */
public enum ConnectionState {
	/**
	 * The only packet registered for HANDSHAKING is the serverbound HandshakePacket, and it gets
	 * id 0.
	 */
	HANDSHAKING(-1) {
		{
			this.register(PacketDirection.SERVERBOUND, HandshakePacket.class);
		}
	},
	PLAY(0) {
		{
			// The order here sets the wire ids. ChatPacket is 0, CustomPayloadPacket is 7,
			// TabCompletePacket is 19 and NoDataPacket is 25, so inserting a class shifts the id
			// of every class after it.
			this.register(PacketDirection.SERVERBOUND, ChatPacket.class, ClickWindowPacket.class, ClientSettingsPacket.class, ClientStatusPacket.class, CloseWindowPacket.class, ConfirmTransactionPacket.class, CreativeInventoryActionPacket.class, CustomPayloadPacket.class, EnchantItemPacket.class, EntityActionPacket.class, HeldItemChangePacket.class, KeepAlivePacket.class, PlayerAbilitiesPacket.class, PlayerBlockPlacementPacket.class, PlayerDiggingPacket.class, PlayerInputPacket.class, PlayerPacket.class, ResourcePackStatusPacket.class, SpectatePacket.class, TabCompletePacket.class, UpdateSignPacket.class, UseEntityPacket.class, PlayerPacket.Position.class, PlayerPacket.PositionRotation.class, PlayerPacket.Rotation.class, NoDataPacket.class);
			this.register(PacketDirection.CLIENTBOUND, PacketAnimation.class, PacketBlockAction.class, PacketBlockBreakAnim.class, PacketBlockChange.class, PacketCamera.class, PacketChangeGameState.class, PacketChat.class, PacketChunkData.class, PacketChunkDataBulk.class, PacketCloseWindow.class, PacketCollectItem.class, PacketCombatEvent.class, PacketConfirmTransaction.class, PacketCustomPayload.class, PacketDestroyEntities.class, PacketDisconnect.class, PacketDisplayScoreboard.class, PacketEffect.class, PacketEntityAttach.class, PacketEntityEffect.class, PacketEntityEquipment.class, PacketEntityHeadLook.class, PacketEntityId.class, PacketEntityMetadata.class, PacketEntityMovement.class, PacketEntityProperties.class, PacketEntityStatus.class, PacketEntityTeleport.class, PacketEntityVelocity.class, PacketExplosion.class, PacketHeldItemChange.class, PacketJoinGame.class, PacketMaps.class, PacketMultiBlockChange.class, PacketOpenWindow.class, PacketParticles.class, PacketPlayerAbilities.class, PacketPlayerListHeaderFooter.class, PacketPlayerListItem.class, PacketPlayerPosLook.class, PacketRemoveEntityEffect.class, PacketResourcePackSend.class, PacketRespawn.class, PacketScoreboardObjective.class, PacketServerDifficulty.class, PacketSetCompressionLevel.class, PacketSetExperience.class, PacketSetSlot.class, PacketSignEditorOpen.class, PacketSoundEffect.class, PacketSpawnExperienceOrb.class, PacketSpawnGlobalEntity.class, PacketSpawnMob.class, PacketSpawnObject.class, PacketSpawnPainting.class, PacketSpawnPlayer.class, PacketSpawnPosition.class, PacketStatistics.class, PacketTabComplete.class, PacketTeams.class, PacketTimeUpdate.class, PacketTitle.class, PacketUpdateEntityNBT.class, PacketUpdateHealth.class, PacketUpdateScore.class, PacketUpdateSign.class, PacketUpdateTileEntity.class, PacketUseBed.class, PacketWindowItems.class, PacketWindowProperty.class, PacketWorldBorder.class);
		}
	},
	STATUS(1),
	LOGIN(2);

	/**
	 * These two maps are filled only in the static block. Enum constants are built before static
	 * fields are initialised, so register cannot reach these maps.
	 */
	private static final Map<Integer, ConnectionState> BY_ID = new HashMap<Integer, ConnectionState>();
	private static final Map<Class<? extends Packet>, ConnectionState> BY_PACKET = new HashMap<Class<? extends Packet>, ConnectionState>();

	private final int id;
	/**
	 * Holds one bidirectional map per direction, from id to class. The inverse view gives the id
	 * for a class without a second map.
	 */
	private final Map<PacketDirection, BiMap<Integer, Class<? extends Packet>>> packets = new EnumMap<PacketDirection, BiMap<Integer, Class<? extends Packet>>>(PacketDirection.class);

	ConnectionState(int id) {
		this.id = id;
		for (PacketDirection direction : PacketDirection.values()) {
			// Every direction gets an empty map up front, so get(direction) never returns null,
			// even for states that register nothing.
			this.packets.put(direction, HashBiMap.<Integer, Class<? extends Packet>>create());
		}
	}

	@SafeVarargs
	protected final void register(PacketDirection direction, Class<? extends Packet>... classes) {
		BiMap<Integer, Class<? extends Packet>> map = this.packets.get(direction);
		for (Class<? extends Packet> packetClass : classes) {
			// The map's current size becomes the next id. Guava's HashBiMap.put throws if the same
			// class is already mapped under another id, so a class cannot be registered twice in
			// one direction.
			map.put(map.size(), packetClass);
		}
	}

	public int getId() {
		return this.id;
	}

	public Integer getPacketId(PacketDirection direction, Packet packet) {
		// The lookup uses the exact runtime class, so PlayerPacket.Position is matched as itself
		// and not as PlayerPacket. An unregistered class yields null.
		return this.packets.get(direction).inverse().get(packet.getClass());
	}

	public Packet getPacket(PacketDirection direction, int packetId) throws InstantiationException, IllegalAccessException {
		Class<? extends Packet> packetClass = this.packets.get(direction).get(packetId);
		// Instantiation needs an accessible no-argument constructor on the packet class. An
		// unknown id returns null rather than throwing.
		return packetClass == null ? null : packetClass.newInstance();
	}

	public static ConnectionState getById(int stateId) {
		// Ids with no state, such as 3, return null.
		return BY_ID.get(stateId);
	}

	public static ConnectionState fromPacket(Packet packet) {
		return BY_PACKET.get(packet.getClass());
	}

	static {
		// values() lists the constants in declaration order. If a class appeared in two states,
		// the later state would win in BY_PACKET.
		for (ConnectionState state : values()) {
			BY_ID.put(state.id, state);
			for (BiMap<Integer, Class<? extends Packet>> map : state.packets.values()) {
				for (Class<? extends Packet> packetClass : map.values()) {
					BY_PACKET.put(packetClass, state);
				}
			}
		}
	}
}

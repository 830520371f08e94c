/*
 * Adds players to the tab list: for each, the profile, game mode, ping and optional display name.
 */
package net.minecraft.network.play.server;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.List;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;
import net.minecraft.util.ChatComponent;
import net.minecraft.world.WorldSettings;

public class PacketPlayerListItem implements Packet {
	/**
	 * Holds the entries in wire order. readPacketData appends to this list and never clears it, so
	 * reading twice doubles the entries.
	 */
	private final List<AddPlayerData> players = Lists.newArrayList();

	public PacketPlayerListItem() {
	}

	/**
	 * The varargs array is copied into the list, so later changes to the caller's array have no
	 * effect on the packet.
	 */
	public PacketPlayerListItem(AddPlayerData... players) {
		this.players.addAll(Lists.newArrayList(players));
	}

	@Override
	public void readPacketData(PacketBuffer packetbuffer) throws IOException {
		// The count comes first, so a count of 0 reads no entries and leaves the list empty.
		int count = packetbuffer.readVarInt();
		for (int i = 0; i < count; i++) {
			// Player names longer than 16 characters are rejected. The UUID comes before the name,
			// matching the write order.
			GameProfile profile = new GameProfile(packetbuffer.readUUID(), packetbuffer.readString(16));
			WorldSettings.GameType gameType = WorldSettings.GameType.getByID(packetbuffer.readVarInt());
			int ping = packetbuffer.readVarInt();
			// The boolean flag says whether a display name follows; false leaves it null.
			ChatComponent displayName = packetbuffer.readBoolean() ? packetbuffer.readComponent() : null;
			// The constructor takes ping before game type, while the wire carries game type before
			// ping, so the arguments are deliberately reordered here.
			this.players.add(new AddPlayerData(profile, ping, gameType, displayName));
		}
	}

	@Override
	public void writePacketData(PacketBuffer packetbuffer) throws IOException {
		// The entry count must come before the entries, because readPacketData loops exactly that
		// many times.
		packetbuffer.writeVarInt(this.players.size());
		for (AddPlayerData data : this.players) {
			packetbuffer.writeUUID(data.getProfile().getId());
			packetbuffer.writeString(data.getProfile().getName());
			packetbuffer.writeVarInt(data.getGameType().getID());
			packetbuffer.writeVarInt(data.getPing());
			// The flag written here tells the reader whether to expect a component next. It must
			// agree with the conditional write just below.
			packetbuffer.writeBoolean(data.getDisplayName() != null);
			if (data.getDisplayName() != null) {
				packetbuffer.writeComponent(data.getDisplayName());
			}
		}
	}

	@Override
	public void processPacket(PacketHandler handler) {
		((ClientPlayNetHandler) handler).handle(this);
	}

	public List<AddPlayerData> getEntries() {
		// This returns the live list, so callers that add or remove entries change what the packet
		// writes.
		return this.players;
	}

	/**
	 * Holds one tab-list entry. All fields are final and set once in the constructor.
	 */
	public static class AddPlayerData {
		private final GameProfile profile;
		private final int ping;
		private final WorldSettings.GameType gameType;
		private final ChatComponent displayName;

		public AddPlayerData(GameProfile profile, int ping, WorldSettings.GameType gameType, ChatComponent displayName) {
			this.profile = profile;
			this.ping = ping;
			this.gameType = gameType;
			this.displayName = displayName;
		}

		public GameProfile getProfile() {
			return this.profile;
		}

		public int getPing() {
			return this.ping;
		}

		public WorldSettings.GameType getGameType() {
			return this.gameType;
		}

		public ChatComponent getDisplayName() {
			return this.displayName;
		}
	}
}

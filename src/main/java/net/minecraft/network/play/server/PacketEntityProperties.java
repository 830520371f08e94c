/*
 * Syncs an entity's attribute values to the client, sending for each attribute a name, a base
 * value and its list of modifiers. The sending constructor snapshots each attribute instance into
 * a Snapshot, and writePacketData writes them in list order. readPacketData rebuilds the Snapshots
 * with new AttributeModifier objects. Modifier names are not sent, so every received modifier
 * carries a fixed placeholder name and only its id, amount and operation survive the trip.
 */
package net.minecraft.network.play.server;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.ClientPlayNetHandler;

public class PacketEntityProperties implements Packet {
    private int entityId;
    /**
     * Filled either by the sending constructor or by readPacketData.
     */
    private final List<Snapshot> properties = Lists.newArrayList();

    public PacketEntityProperties() {
    }

    public PacketEntityProperties(int entityIdIn,
            Collection<net.minecraft.entity.ai.attributes.IAttributeInstance> attributes) {
        this.entityId = entityIdIn;

        for (net.minecraft.entity.ai.attributes.IAttributeInstance iattributeinstance : attributes) {
            this.properties.add(new Snapshot(iattributeinstance.getAttribute().getName(),
                    iattributeinstance.getBaseValue(), iattributeinstance.getModifiers()));
        }
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.entityId = buf.readVarInt();
        // The attribute count is a plain four-byte int, while each entry's modifier count is a
        // VarInt. writePacketData uses the same two encodings.
        int i = buf.readInt();

        for (int j = 0; j < i; ++j) {
            // The name is read with a maximum length of 64.
            String s = buf.readString(64);
            double d0 = buf.readDouble();
            List<net.minecraft.entity.ai.attributes.AttributeModifier> list = Lists.newArrayList();
            int k = buf.readVarInt();

            for (int l = 0; l < k; ++l) {
                UUID uuid = buf.readUUID();
                // Java evaluates arguments left to right, so readDouble runs before readByte,
                // matching the amount-then-operation write order.
                list.add(new net.minecraft.entity.ai.attributes.AttributeModifier(uuid,
                        "Unknown synced attribute modifier", buf.readDouble(), buf.readByte()));
            }

            this.properties.add(new Snapshot(s, d0, list));
        }
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.entityId);
        buf.writeInt(this.properties.size());

        for (Snapshot packetentityproperties$snapshot : this.properties) {
            buf.writeString(packetentityproperties$snapshot.getName());
            buf.writeDouble(packetentityproperties$snapshot.getValue());
            buf.writeVarInt(packetentityproperties$snapshot.getModifiers().size());

            for (net.minecraft.entity.ai.attributes.AttributeModifier attributemodifier : packetentityproperties$snapshot
                    .getModifiers()) {
                buf.writeUUID(attributemodifier.getId());
                buf.writeDouble(attributemodifier.getAmount());
                buf.writeByte(attributemodifier.getOperation());
            }
        }
    }

    public void handle(ClientPlayNetHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public List<Snapshot> getProperties() {
        return this.properties;
    }

    @Override
    public void processPacket(PacketHandler handlerIn) {
        handle((ClientPlayNetHandler) handlerIn);
    }

    /**
     * Holds one attribute's name, base value and modifiers in final fields. As a non-static inner
     * class, each instance keeps a reference to its enclosing packet.
     */
    public class Snapshot {
        private final String name;
        private final double value;
        private final Collection<net.minecraft.entity.ai.attributes.AttributeModifier> modifiers;

        public Snapshot(String nameIn, double valueIn,
                Collection<net.minecraft.entity.ai.attributes.AttributeModifier> modifiersIn) {
            this.name = nameIn;
            this.value = valueIn;
            this.modifiers = modifiersIn;
        }

        public String getName() {
            return this.name;
        }

        public double getValue() {
            return this.value;
        }

        public Collection<net.minecraft.entity.ai.attributes.AttributeModifier> getModifiers() {
            return this.modifiers;
        }
    }
}

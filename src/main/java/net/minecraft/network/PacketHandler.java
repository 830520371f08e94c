/*
 * A callback that receives one packet, given as a Component, and returns nothing.
 */
package net.minecraft.network;

import net.minecraft.text.Component;

public interface PacketHandler {

    void handlePacket(Component packet);
}

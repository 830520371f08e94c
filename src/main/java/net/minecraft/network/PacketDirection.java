/*
 * Labels which way a packet travels: to the server or to the client.
 */
package net.minecraft.network;

public enum PacketDirection
{
    SERVERBOUND,
    CLIENTBOUND;
}

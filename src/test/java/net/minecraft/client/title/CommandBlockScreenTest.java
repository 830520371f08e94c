/*
 * Edits a CommandBlockLogic at (1, 2, 3) holding "say". Typing " hi", toggling the track-output
 * button and pressing Enter must send one MC|AdvCdm CustomPayloadPacket, whose data holds the
 * position, a 0 byte, the command and the flag. A second screen must keep done disabled while the
 * command is blank, and Escape must send nothing and put the flag back.
 */
package net.minecraft.client.title;

import client.core.Game;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientConnection;
import net.minecraft.command.block.CommandBlockLogic;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.CustomPayloadPacket;
import net.minecraft.util.BlockPos;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class CommandBlockScreenTest {

    @Test
    void doneSendsTheEditedCommandAndCancelLeavesIt() throws Exception {
        Minecraft mc = Game.start();
        List<Packet> sent = new ArrayList<>();
        // Packets are recorded in send order instead of being sent.
        mc.connection = new ClientConnection(null) {
            @Override
            public void sendPacket(Packet packet) {
                sent.add(packet);
            }
        };
        CommandBlockLogic block = new CommandBlockLogic(new BlockPos(1, 2, 3), "say");
        CommandBlockScreen screen = new CommandBlockScreen(block);
        mc.displayGuiScreen(screen);
        screen.drawScreen(0, 0, 0);
        // The typed text is appended to "say", giving "say hi".
        for (char c : " hi".toCharArray())
            screen.type(c, 0);
        // This button sits 10 units inside the right end of a 300-wide row centred on the screen,
        // at y 160.
        screen.click(screen.width / 2 + 150 - 10, 160, 0);
        assertFalse(block.isTrackOutput());
        screen.type('\r', Keyboard.KEY_RETURN);

        assertNull(mc.aGX);
        CustomPayloadPacket packet = (CustomPayloadPacket) sent.get(0);
        assertEquals("MC|AdvCdm", packet.getChannel());
        // The fields are read in the order they were written; 100 is the longest string readString
        // accepts.
        PacketBuffer data = packet.getData();
        assertEquals(new BlockPos(1, 2, 3), data.readBlockPos());
        assertEquals(0, data.readByte());
        assertEquals("say hi", data.readString(100));
        assertFalse(data.readBoolean());

        CommandBlockScreen again = new CommandBlockScreen(block);
        mc.displayGuiScreen(again);
        // The block reports the flipped flag right away, before any done or cancel.
        again.click(again.width / 2 + 150 - 10, 160, 0);
        assertTrue(block.isTrackOutput());
        again.click(again.width / 2, 60, 0);
        // Six backspaces clear all six characters of "say hi".
        for (int i = 0; i < 6; i++)
            again.type('\b', Keyboard.KEY_BACK);
        again.type('\r', Keyboard.KEY_RETURN);
        assertSame(again, mc.aGX, "done is disabled while the command is blank");
        again.type((char) 27, Keyboard.KEY_ESCAPE);
        assertNull(mc.aGX);
        // Still one packet: neither the disabled done nor cancel sent anything.
        assertEquals(1, sent.size());
        assertFalse(block.isTrackOutput(), "cancel puts back the flag the screen opened with");
        // The shared game's connection is cleared so that later tests do not record into this
        // list.
        mc.connection = null;
    }
}

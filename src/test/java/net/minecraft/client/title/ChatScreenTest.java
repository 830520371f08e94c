/*
 * Swaps the player's connection for one that records packets, then drives ChatScreen. The test
 * covers sending trimmed text, which closes the screen, and walking history up and down with the
 * draft coming back. It also covers a tab-completion request followed by cycling through the reply
 * and listing it in chat, ignoring a reply that arrives after more typing, and writing a longer
 * common prefix in place.
 */
package net.minecraft.client.title;

import client.core.Game;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.b.a_2;
import net.minecraft.client.multiplayer.ClientConnection;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.TabCompletePacket;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class ChatScreenTest {

    /**
     * Each character is typed with key code 0, so only the character itself matters.
     */
    private static void type(ChatScreen screen, String text) throws Exception {
        for (char c : text.toCharArray())
            screen.type(c, 0);
    }

    @Test
    void sendsWalksHistoryAndCompletesFromTheServer() throws Exception {
        Minecraft mc = Game.start();
        List<Packet> sent = new ArrayList<>();
        mc.player = new a_2();
        // The anonymous subclass keeps packets off the network and collects them in send order.
        mc.player.connection = new ClientConnection(null) {
            @Override
            public void sendPacket(Packet packet) {
                sent.add(packet);
            }
        };
        try {
            ChatScreen screen = new ChatScreen();
            mc.displayGuiScreen(screen);
            // Leading and trailing spaces are trimmed, so "  hello " is sent as "hello".
            type(screen, "  hello ");
            screen.drawScreen(0, 0, 0);
            screen.type('\r', Keyboard.KEY_RETURN);
            assertEquals("hello", ((ChatPacket) sent.get(0)).getMessage());
            assertNull(mc.aGX);

            // The screen opens with "/", so typing "ti" gives "/ti".
            screen = new ChatScreen("/");
            mc.displayGuiScreen(screen);
            type(screen, "ti");
            screen.type((char) 0, Keyboard.KEY_UP);
            assertEquals("hello", screen.chatField.getText());
            // There is only one history entry, so a second Up stays on "hello".
            screen.type((char) 0, Keyboard.KEY_UP);
            assertEquals("hello", screen.chatField.getText());
            screen.type((char) 0, Keyboard.KEY_DOWN);
            assertEquals("/ti", screen.chatField.getText(), "the draft comes back");

            screen.type('\t', Keyboard.KEY_TAB);
            // Tab sends a TabCompletePacket carrying the current text.
            assertEquals("/ti", ((TabCompletePacket) sent.get(1)).getMessage());
            screen.onCompletions(new String[] {"/time", "/tick", ""});
            assertEquals("/time", screen.chatField.getText());
            screen.type('\t', Keyboard.KEY_TAB);
            assertEquals("/tick", screen.chatField.getText());
            // The empty completion is left out of the listed line.
            assertEquals("/time, /tick", mc.ingameGUI.getChatGUI().getLines().get(1).getUnformattedText());

            screen.type('e', 0);
            screen.onCompletions(new String[] {"/tickets"});
            assertEquals("/ticke", screen.chatField.getText(), "a reply after more typing is ignored");

            screen.type('\t', Keyboard.KEY_TAB);
            screen.onCompletions(new String[] {"/tickets"});
            assertEquals("/tickets", screen.chatField.getText(), "a longer common prefix is written in place");
            screen.type((char) 27, Keyboard.KEY_ESCAPE);
            // The three packets are the chat message and the two tab requests; cycling with the
            // second tab and pressing Escape send nothing.
            assertEquals(3, sent.size());
        } finally {
            mc.player = null;
        }
    }
}

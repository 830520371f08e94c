/*
 * Draws a title and the repository's pack names, one row each, on every frame.
 */
package app.client.impl.gui.texture;

import client.core.Client;

import java.util.List;

import net.minecraft.client.c.av;

/**
 * Lists the texture packs that the pack repository offers.
 */
public class TextureScreen extends av {

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        Client.largeFont.drawString("textures", this.bo_2 / 2 - 180, this.bp / 2 - 147, 0xffffff);
        // getIndexes returns a copy, so a download replacing the list mid-frame cannot disturb
        // this loop; an empty list draws the title alone.
        List<String> packs = Client.packRepository.getIndexes();
        for (int i = 0; i < packs.size(); i++)
            Client.smallFont.drawString(packs.get(i), this.bo_2 / 2 - 180, this.bp / 2 - 100 + i * 14, 0xffffff);
        super.a(mouseX, mouseY, partialTicks);
    }
}

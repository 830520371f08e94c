/*
 * Draws a background image stretched over the whole area and a 100-pixel logo centred above the
 * middle, then calls super.a. X() fills aSy with d_2 entries laid out in rows from the vertical
 * midpoint down, and a(d_2) maps du values 0 to 3 to a new bf, ah or al, each given this, passed
 * to bB.a, or to a call of bB.Ah().
 */
package app.gui.menu;

import app.client.api.util.DrawUtil;

import java.io.IOException;

import net.minecraft.client.c.ah;
import net.minecraft.client.c.al;
import net.minecraft.client.c.av;
import net.minecraft.client.c.bf;
import net.minecraft.client.c.c_2;
import net.minecraft.client.c.d_2;
import net.minecraft.client.i.n;
import net.minecraft.client.j.i;
import net.minecraft.w.bl;

import org.lwjgl.opengl.GL11;

public class MainMenu extends av {

	@Override
	public void X() {
		super.X();

		DrawUtil.setup();
		
		// Rows start at the vertical midpoint and step down by 23: space, space + 23, space + 46.
		int space = this.bp / 2;

		this.aSy.add(new d_2(0, this.bo_2 / 2 - 364, space - 456, i.g("menu.singleplayer")));
		this.aSy.add(new d_2(0, this.bo_2 / 2 - 100, space, i.g("menu.singleplayer")));
		this.aSy.add(new d_2(1, this.bo_2 / 2 - 100, space + 23, i.g("menu.multiplayer")));
		// The two 98-wide entries at x offsets -100 and +2 leave a 4-pixel gap and together span
		// the 200 columns from -100 to +100.
		this.aSy.add(new d_2(2, this.bo_2 / 2 - 100, space + 46, 98, 20, i.g("menu.options")));
		this.aSy.add(new d_2(3, this.bo_2 / 2 + 2, space + 46, 98, 20, i.g("menu.quit")));
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		this.bB.AU().a(new bl("repel/img/bg.png"));
		c_2.a(0, 0, 0.0f , 0.0f, this.bo_2, this.bp, this.bo_2,
				this.bp);
		GL11.glPushMatrix();
		// Alpha blending, so the logo's transparent pixels show the background.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_BLEND);
		this.bB.AU().a(new bl("repel/ico/logo.png"));
		// The logo's top is 100 above the midpoint and its height is 100, so it ends exactly where
		// the row at space begins.
		c_2.a(this.bo_2 / 2 - 50, this.bp / 2 - 100, 0.0f, 0.0f, 100, 100, 100, 100);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		n.f(1, 1, 1, 1);
		super.a(mouseX, mouseY, partialTicks);
		n.f(1, 1, 1, 1);
	}

	@Override
	protected void a(d_2 button) throws IOException {
		super.a(button);

        if (button.du == 0)
        {
            this.bB.a(new bf(this));
        }
        else if (button.du == 1)
        {
            this.bB.a(new ah(this));
        }
        else if (button.du == 2)
        {
            this.bB.a(new al(this, this.bB.aHi));
        }
        else if (button.du == 3)
        {
            this.bB.Ah();
        }
		
	}
}

/*
 * Shows the modules from Client.moduleManager whose names contain the search text, ignoring case,
 * as a scrolling column of ModuleButton objects beside a sidebar of icons. Each a() call reads the
 * text from searchField, rebuilds the lists, applies wheel momentum to scrollOffset and draws;
 * clicks and keys then act on the buttons and field from the last drawn frame. searchField is only
 * created in X(), so X() must run before a(), bz(), mouseClicked or key input, which all use it.
 */
package app.gui.modules;

import app.client.api.feature.ModuleInfo;
import app.client.api.util.RenderUtil;
import app.client.api.util.ScissorUtil;
import app.client.impl.gui.config.ConfigScreen;
import app.client.impl.gui.modules.components.ModuleButton;
import app.client.impl.gui.modules.components.SearchField;
import app.client.impl.gui.texture.TextureScreen;
import client.core.Client;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.c.av;
import net.minecraft.client.c.c_2;
import net.minecraft.w.bl;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ModuleScreen extends av {
       /**
        * Emptied and refilled in every a() call, one button per filtered module, so clicks hit the
        * buttons of the most recent frame.
        */
       private ArrayList<ModuleButton> moduleButtons = new ArrayList<ModuleButton>();

       public String searchText = "";
       
       /**
        * Each frame adds the wheel delta times 0.05, is added to scrollOffset, then decays to 75%.
        * A delta of 120 gives 6, then 4.5, 3.375 and so on, about 24 pixels in all.
        */
       float scrollVelocity = 0F;
       
       SearchField searchField;
       
       int wheelDelta;

       /**
        * Field initialisers run in order, so searchText is already empty here and this first list
        * holds every module; a() replaces it each frame.
        */
       List<ModuleInfo> filteredModules =

           Client.moduleManager.getModules()
       .stream()
       .filter(e -> searchText == null || searchText.isEmpty() || e.getName().toLowerCase().contains(searchText.toLowerCase()))
       .collect(Collectors.toList());

       
       /**
        * Kept between maxScroll and -7 while buttons are drawn; the same value is passed to each
        * ModuleButton for drawing and for click tests.
        */
       public float scrollOffset = 0F;
       
       @Override
       public void X() {
             super.X();

            Keyboard.enableRepeatEvents(true);

            searchField = new SearchField(bo_2 / 2 + 35, bp / 2 - 134, 200, 20);
            searchField.bf(true);
            searchField.hF(30);
            searchField.be(false);
            searchField.bf(true);
            searchField.bg(false);
       }

     @Override
    public void bz() 
    {
        searchField.FI();
        super.bz();
    }

       @Override
       public void a(int mouseX, int mouseY, float partialTicks) {
             super.a(mouseX, mouseY, partialTicks);
             this.searchText = searchField.FJ();

             this.filteredModules.clear();
             // Without this clear the loop below would append a fresh set of buttons every frame.
             this.moduleButtons.clear();

             this.filteredModules = Client.moduleManager.getModules()
            .stream()
            .filter(e -> searchText == null || searchText.isEmpty() || e.getName().toLowerCase().contains(searchText.toLowerCase()))
            .collect(Collectors.toList());

             int drawY = this.bp / 2 - 150;
             int drawX = this.bo_2 / 2 - 180;

            int offsetY = 60;
            int multiplier = 1;

             // multiplier starts at 1, so the first button sits one 60-pixel step below drawY, at
             // bp/2 - 90, and the second at bp/2 - 30.
             for (ModuleInfo m : filteredModules) {
                   this.moduleButtons.add(new ModuleButton(m, drawX, drawY + (offsetY * multiplier)));
                   multiplier++;
             }

            // With 10 buttons and bo_2 = 800, this is -600 + 400 - 240 = -440.
            int maxScroll = moduleButtons.toArray().length * -1 * 60 + this.bo_2 / 2 - 240;

            // Mouse.getDWheel returns the change since its last call, so this read consumes the
            // wheel movement even when the left button is held and it is dropped below.
            wheelDelta = Mouse.getDWheel();

            if(!Mouse.isButtonDown(0))
            {
                scrollVelocity += wheelDelta * 0.05f;
            }

            scrollOffset += scrollVelocity;
       scrollVelocity *= 0.75f;

           // Both panels are 300 tall starting 150 above the middle, so they are centred
           // vertically; the 30-wide sidebar sits at -240 and the 450-wide main panel at -200.
           RenderUtil.drawRoundedRect(this.bo_2 / 2 - 240, this.bp / 2 - 150, 30, 300, 10,
                 new Color(40, 36, 36));

             RenderUtil.drawRoundedRect(this.bo_2 / 2 - 200, this.bp / 2 - 150, 450, 300, 10,
                          new Color(40, 36, 36));

             Client.largeFont.drawString("modules", this.bo_2 / 2 - 180, this.bp / 2 - 147, 0xffffff);

             // The scissor test covers only the button loop, so the panels, icons and search field
             // drawn afterwards are not clipped.
             GL11.glEnable(GL11.GL_SCISSOR_TEST);

             ScissorUtil.scissor(this.bo_2 / 2 - 250, this.bp / 2 - 100,this.bo_2 / 2 - 250 + 500, this.bp / 2 - 150 + 300);

             for (ModuleButton m : this.moduleButtons) {

                    // Clamping happens inside the loop, so with no matching modules the offset is
                    // left as it is until buttons return.
                    if(this.scrollOffset > -7)
                    this.scrollOffset = -7;
                    if(this.scrollOffset < maxScroll)
                        this.scrollOffset = maxScroll;

                    m.draw(mouseX, mouseY, this.scrollOffset);
             }

             GL11.glDisable(GL11.GL_SCISSOR_TEST);

              /**
               * Drawing the sidebar buttons: Start
              */

        RenderUtil.drawRoundedRect(this.bo_2 / 2 - 236, this.bp / 2 - 30, 21, 21, 4, new Color(255, 255, 255 , 60));   
        
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        ScissorUtil.drawImage(new bl("repel/ico/modules.png"), this.bo_2 / 2 - 236, this.bp / 2 - 30, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        // This brush.png icon at bp/2 - 5 and the png.png icon at bp/2 + 25 share their
        // coordinates with the click rectangles in mouseClicked; move both together.
        this.bB.AU().a(new bl("repel/ico/brush.png"));
        c_2.a(this.bo_2 / 2 - 236,this.bp / 2 - 5, 0.0f , 0.0f, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        searchField.bA();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        ScissorUtil.drawImage(new bl("repel/ico/logo.png"), this.bo_2 / 2 - 241,this.bp / 2 - 150, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.bB.AU().a(new bl("repel/ico/png.png"));
        c_2.a(this.bo_2 / 2 - 236,this.bp / 2 + 25, 0.0f , 0.0f, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

              /**
                * Drawing the sidebar buttons: End
               */
       }
       @Override
       protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
             super.mouseClicked(mouseX, mouseY, mouseButton);
             
              /**
               * Check if the config button has been clicked and go to the ConfigScreen
             */

            if (new Rectangle(this.bo_2 / 2 - 236,this.bp / 2 - 5, 21, 21).contains(mouseX, mouseY)) 
            {
                this.bB.a(new ConfigScreen());
            }

            // Same 21-pixel rectangle as the png.png icon drawn in a().
            if(new Rectangle(this.bo_2 / 2 - 236,this.bp / 2 + 25, 21, 21).contains(mouseX, mouseY)) 
            {
                this.bB.a(new TextureScreen());
            }

             // No early return: a click on a sidebar icon still reaches every button and the
             // search field.
             for (ModuleButton m : this.moduleButtons) {
                   m.onClick(mouseX, mouseY, this.scrollOffset);
             }

            searchField.mouseClicked(mouseX, mouseY, mouseButton);
       }

     @Override
    protected void a(char typedChar, int keyCode) throws IOException
    {
        super.a(typedChar, keyCode);
        searchField.e(typedChar, keyCode);

        // When FQ() is true after the key, the offset goes to 0; the next frame clamps it back to
        // -7 if any buttons match.
        if(searchField.FQ())
        {
            scrollOffset = 0.0f;
        }
    }

       @Override
       public void Y() {
             Keyboard.enableRepeatEvents(false);

             super.Y();
       }
}

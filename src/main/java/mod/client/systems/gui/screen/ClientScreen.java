package mod.client.systems.gui.screen;

import app.gui.modules.ModuleScreen;

import net.minecraft.client.c.av;

/**
 * The screen opened by the client key: it hands straight on to the module screen.
 */
public class ClientScreen extends av {

    @Override
    public void X() {
        super.X();
        this.bB.a(new ModuleScreen());
    }
}

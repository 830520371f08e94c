package mod.client.systems.gui.screen;

public class ClientScreen {
}

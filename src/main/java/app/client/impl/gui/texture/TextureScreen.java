package app.client.impl.gui.texture;

public class TextureScreen {
}

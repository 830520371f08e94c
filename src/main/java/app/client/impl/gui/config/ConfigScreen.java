package app.client.impl.gui.config;

public class ConfigScreen {
}

package app.client.impl.gui.modules.components;

public class SearchField {
}

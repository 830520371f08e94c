package mod.client.systems.theme;

public class AccentTheme {
}

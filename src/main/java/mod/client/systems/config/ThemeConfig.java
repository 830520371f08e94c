package mod.client.systems.config;

public class ThemeConfig {
}

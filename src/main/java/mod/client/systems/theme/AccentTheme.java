/*
 * Stores eight colours as packed ARGB ints, three accent, three background and two text, and
 * builds new Color objects on each getter call. defaultTheme gives the built-in palette, and
 * ThemeConfig falls back to it when loading.
 */
package mod.client.systems.theme;

import java.awt.Color;

/**
 * The client's colours, kept as ARGB values so the theme file stays plain numbers.
 */
public class AccentTheme {

    /**
     * getRGB packs alpha into the top byte, so translucent colours survive a save and load.
     */
    private int primary, secondary, tertiary;
    private int backgroundPrimary, backgroundSecondary, backgroundTertiary;
    private int textPrimary, textSecondary;

    public AccentTheme(Color primary, Color secondary, Color tertiary, Color backgroundPrimary,
                       Color backgroundSecondary, Color backgroundTertiary, Color textPrimary, Color textSecondary) {
        this.primary = primary.getRGB();
        this.secondary = secondary.getRGB();
        this.tertiary = tertiary.getRGB();
        this.backgroundPrimary = backgroundPrimary.getRGB();
        this.backgroundSecondary = backgroundSecondary.getRGB();
        this.backgroundTertiary = backgroundTertiary.getRGB();
        this.textPrimary = textPrimary.getRGB();
        this.textSecondary = textSecondary.getRGB();
    }

    public static AccentTheme defaultTheme() {
        // All fully opaque; the three backgrounds step lighter, with red going from 40 to 50 to
        // 60.
        return new AccentTheme(new Color(120, 90, 255), new Color(90, 60, 230), new Color(60, 40, 200),
                new Color(40, 36, 36), new Color(50, 45, 45), new Color(60, 54, 54), Color.WHITE, new Color(200, 200, 200));
    }

    public Color getPrimaryColor() {
        // The true flag reads the top byte as alpha; without it, every colour would come back
        // opaque.
        return new Color(primary, true);
    }

    public Color getSecondaryColor() {
        return new Color(secondary, true);
    }

    public Color getTertiaryColor() {
        return new Color(tertiary, true);
    }

    public Color getBackgroundPrimary() {
        return new Color(backgroundPrimary, true);
    }

    public Color getBackgroundSecondary() {
        return new Color(backgroundSecondary, true);
    }

    public Color getBackgroundTertiary() {
        return new Color(backgroundTertiary, true);
    }

    /**
     * Each call builds a new pair, so callers get fresh objects they may keep.
     */
    public TextColors getTextColors() {
        return new TextColors(new Color(textPrimary, true), new Color(textSecondary, true));
    }

    public static class TextColors {
        public final Color primary, secondary;

        TextColors(Color primary, Color secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        public Color getSecondary() {
            return secondary;
        }
    }
}

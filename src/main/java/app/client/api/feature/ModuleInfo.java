package app.client.api.feature;

/**
 * What the module screen lists, filters and toggles.
 */
public interface ModuleInfo {

    String getName();

    String getDescription();

    Category getCategory();

    boolean isEnabled();

    void toggle();
}

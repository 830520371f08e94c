/*
 * Builds the client's modules once and exposes them both as named fields and as one ModuleInfo
 * list in insertion order.
 */
package mod.client.systems.module;

import app.client.api.feature.Category;
import app.client.api.feature.ModuleInfo;
import app.client.api.module.Module;
import app.client.api.module.Size;
import app.hud.TargetDisplay;
import app.hud.ToggleSprint;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager {

    /**
     * A plain Module with zero size and no icon, so it has no box to draw; it starts disabled.
     */
    public final Module fullbright = new Module(new Size(0, 0), "Fullbright", "Sets the gamma to its highest", null, Category.render, false);
    public final ToggleSprint toggleSprint = new ToggleSprint();
    public final TargetDisplay targetDisplay = new TargetDisplay();

    private final List<ModuleInfo> modules = new ArrayList<>();

    public ModuleManager() {
        modules.add(fullbright);
        modules.add(toggleSprint);
        modules.add(targetDisplay);
    }

    /**
     * The live list is returned, so changes a caller makes to it alter this manager's list.
     */
    public List<ModuleInfo> getModules() {
        return modules;
    }
}

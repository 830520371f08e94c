package mod.client.systems.module;

public class ModuleManager {
}

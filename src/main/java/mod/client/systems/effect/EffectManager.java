package mod.client.systems.effect;

public class EffectManager {
}

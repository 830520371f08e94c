package mod.client.systems.effect;

/**
 * Owns the client's screen effects; the client creates it at start.
 */
public class EffectManager {
}

package mod.client.systems.pack.repository;

/**
 * Owns the packs taken from the repository; the client creates it at start.
 */
public class PackManager {
}

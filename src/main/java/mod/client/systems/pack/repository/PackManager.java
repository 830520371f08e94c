package mod.client.systems.pack.repository;

public class PackManager {
}

package mod.client.systems.integration;

public class Integration {
}

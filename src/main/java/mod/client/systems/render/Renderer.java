package mod.client.systems.render;

public class Renderer {
}

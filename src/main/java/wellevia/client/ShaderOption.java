package wellevia.client;

public class ShaderOption {
}

package wellevia.client;

public class Iterator3d {
}

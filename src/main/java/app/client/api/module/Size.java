/*
 * An immutable width and height pair that the Module constructor copies into its box.
 */
package app.client.api.module;

public class Size {

    private final int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

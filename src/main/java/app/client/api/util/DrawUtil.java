package app.client.api.util;

public class DrawUtil {
}

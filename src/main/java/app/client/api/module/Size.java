package app.client.api.module;

public class Size {
}

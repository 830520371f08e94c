package app.client.api.feature;

public class Category {
}

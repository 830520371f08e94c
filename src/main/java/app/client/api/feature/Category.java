/*
 * Module categories: every module reports one through getCategory.
 */
package app.client.api.feature;

public enum Category {
    player, render
}

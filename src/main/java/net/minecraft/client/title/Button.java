package net.minecraft.client.title;

public class Button {
}

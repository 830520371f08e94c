package net.minecraft.client.title;

public class TextField {
}

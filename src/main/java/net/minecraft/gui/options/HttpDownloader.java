package net.minecraft.gui.options;

public class HttpDownloader {
}

package net.minecraft.gui.options;

public interface DownloadCallback {
}

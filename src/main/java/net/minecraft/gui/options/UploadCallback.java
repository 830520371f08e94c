/*
 * Told when a UrlUploadThread ends, with the data it posted and the exception or null.
 */
package net.minecraft.gui.options;

public interface UploadCallback
{
	void onUploadFinished(String url, byte[] data, Exception exception);
}

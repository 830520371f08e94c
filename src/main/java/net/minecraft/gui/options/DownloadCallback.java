/*
 * Told when a UrlDownloadThread ends: data and a null exception on success, or null data and the
 * exception on failure.
 */
package net.minecraft.gui.options;

public interface DownloadCallback
{
	void onDownloadFinished(String url, byte[] data, Exception exception);
}

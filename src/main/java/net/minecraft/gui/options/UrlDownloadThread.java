/*
 * Downloads a URL on its own thread through HttpDownloader with the client's proxy, then calls the
 * callback from that thread: the bytes and a null error on success, or null bytes and the
 * exception on failure.
 */
package net.minecraft.gui.options;

import net.minecraft.client.Minecraft;

public class UrlDownloadThread extends Thread
{
	private String url = null;
	private DownloadCallback callback = null;

	public UrlDownloadThread(String url, DownloadCallback callback)
	{
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		try
		{
			byte[] data = HttpDownloader.get(this.url, Minecraft.getMinecraft().getProxy());
			this.callback.onDownloadFinished(this.url, data, null);
		}
		catch (Exception exception)
		{
			this.callback.onDownloadFinished(this.url, null, exception);
		}
	}

	public String getUrl()
	{
		return this.url;
	}

	public DownloadCallback getCallback()
	{
		return this.callback;
	}
}

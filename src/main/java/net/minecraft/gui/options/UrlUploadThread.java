/*
 * Posts the given bytes and headers to a URL on its own thread through HttpUploader. The callback
 * runs on that thread with the URL, the same data array and either null or the thrown exception,
 * so data comes back on failure too.
 */
package net.minecraft.gui.options;

import java.util.Map;

public class UrlUploadThread extends Thread
{
	private String url;
	private Map headers;
	private byte[] data;
	private UploadCallback callback;

	public UrlUploadThread(String url, Map headers, byte[] data, UploadCallback callback)
	{
		this.url = url;
		this.headers = headers;
		this.data = data;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		try
		{
			HttpUploader.post(this.url, this.headers, this.data);
			this.callback.onUploadFinished(this.url, this.data, null);
		}
		catch (Exception exception)
		{
			this.callback.onUploadFinished(this.url, this.data, exception);
		}
	}

	public String getUrl()
	{
		return this.url;
	}

	public byte[] getData()
	{
		return this.data;
	}

	public UploadCallback getCallback()
	{
		return this.callback;
	}
}

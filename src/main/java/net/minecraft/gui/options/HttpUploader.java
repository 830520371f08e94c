/*
 * Posts bytes with the given headers and returns the response body; a status of 400 or more is an
 * IOException.
 */
package net.minecraft.gui.options;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUploader
{
	public static byte[] post(String url, Map headers, byte[] data) throws IOException
	{
		// The request goes through the game's proxy rather than a proxy chosen by the caller.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Util.getMinecraft().getProxy());

		try
		{
			connection.setRequestMethod("POST");
			// Output must be enabled before getOutputStream is called, or the body cannot be sent.
			connection.setDoOutput(true);
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);

			if (headers != null)
			{
				for (Object key : headers.keySet())
				{
					// Keys and values are turned into strings with String.valueOf, so a null value
					// is sent as the text "null".
					connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
				}
			}

			// The body is written and its stream closed before the response code is read.
			try (OutputStream out = connection.getOutputStream())
			{
				out.write(data);
			}

			// Any status below 400 counts as success, so a 302 returns its own body.
			if (connection.getResponseCode() >= 400)
			{
				throw new IOException("HTTP response " + connection.getResponseCode() + " from " + url);
			}

			return HttpDownloader.readAll(connection.getInputStream());
		}
		finally
		{
			connection.disconnect();
		}
	}
}

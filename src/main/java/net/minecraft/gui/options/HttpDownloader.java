/*
 * Reads the whole body of a URL through a proxy; a status other than 200 is an IOException.
 */
package net.minecraft.gui.options;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public class HttpDownloader
{
	/**
	 * Opens the connection through the caller's proxy and sets 10-second connect and read timeouts
	 * before getResponseCode triggers the request. Only a status of exactly 200 is accepted, so
	 * even 204 throws.
	 */
	public static byte[] get(String url, Proxy proxy) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);

		try
		{
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);

			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				throw new IOException("HTTP response " + connection.getResponseCode() + " from " + url);
			}

			return readAll(connection.getInputStream());
		}
		finally
		{
			// The connection is disconnected in the finally block, so it closes on success, on a
			// bad status and when reading fails.
			connection.disconnect();
		}
	}

	/**
	 * Reads the stream until read returns -1 and always closes it. An empty body gives an empty
	 * array. HttpUploader also calls this helper.
	 */
	static byte[] readAll(InputStream input) throws IOException
	{
		try (InputStream in = input)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];

			for (int read = in.read(buffer); read >= 0; read = in.read(buffer))
			{
				out.write(buffer, 0, read);
			}

			return out.toByteArray();
		}
	}
}

/*
 * Tests the background UrlDownloadThread and UrlUploadThread against a JDK HttpServer on loopback,
 * plus the Version and FieldWrapper helpers. Each transfer test starts a thread through await and
 * then inspects an array its callback filled in. The upload handler records the content type and
 * body it got so they can be compared with what was sent. A fresh server is made before each test
 * and stopped after it.
 */
package net.minecraft.gui.options;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UrlTransferTest {
	HttpServer server;
	String base;
	String receivedType;
	byte[] received;

	@BeforeEach
	void serve() throws Exception {
		// Port 0 lets the system choose a free port, read back below to build base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/file", exchange -> {
			byte[] body = "animation".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/upload", exchange -> {
			receivedType = exchange.getRequestHeaders().getFirst("Content-Type");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				for (int b = in.read(); b >= 0; b = in.read()) out.write(b);
			}
			received = out.toByteArray();
			// An empty body is answered with 500 so the failing upload path can be tested; -1
			// tells HttpServer that no response body follows.
			exchange.sendResponseHeaders(received.length == 0 ? 500 : 200, -1);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	static Object[] await(Thread thread, Object[] result) throws InterruptedException {
		thread.start();
		// join waits at most 10 s and does not fail on timeout; an unfinished transfer shows up as
		// unset entries in the result array.
		thread.join(10000);
		return result;
	}

	@Test
	void downloadHandsTheBytesOrTheErrorToItsCallback() throws Exception {
		Object[] ok = new Object[2];
		await(new UrlDownloadThread(base + "/file", (url, data, error) -> { ok[0] = data; ok[1] = error; }), ok);
		assertEquals("animation", new String((byte[]) ok[0], "UTF-8"));
		assertNull(ok[1]);
		Object[] missing = new Object[2];
		// No context matches /absent, so the server answers with an error status and the callback
		// gets an IOException and null data.
		await(new UrlDownloadThread(base + "/absent", (url, data, error) -> { missing[0] = data; missing[1] = error; }), missing);
		assertNull(missing[0]);
		assertTrue(missing[1] instanceof java.io.IOException);
	}

	@Test
	void uploadPostsTheBytesAndReportsTheResult() throws Exception {
		Object[] ok = { null, "unset" };
		byte[] data = { 1, 2, 3 };
		await(new UrlUploadThread(base + "/upload", Collections.singletonMap("Content-Type", "application/octet-stream"), data, (url, sent, error) -> { ok[0] = sent; ok[1] = error; }), ok);
		assertArrayEquals(data, received);
		assertEquals("application/octet-stream", receivedType);
		// The callback receives the very array passed in.
		assertSame(data, ok[0]);
		assertNull(ok[1]);
		Object[] failed = new Object[2];
		// Null headers and an empty body; the server's 500 reaches the callback as an IOException.
		await(new UrlUploadThread(base + "/upload", null, new byte[0], (url, sent, error) -> failed[1] = error), failed);
		assertTrue(failed[1] instanceof java.io.IOException);
	}

	@Test
	void versionsCombineAndFieldsWrap() throws Exception {
		// 1.8.3 combines to 183; fields of 12 give 189 and 112, as asserted.
		assertEquals(183, new Version(1, 8, 3).getCombinedVersion());
		assertEquals(189, new Version(1, 8, 12).getCombinedVersion());
		assertEquals(112, new Version(1, 12, 2).getCombinedVersion());
		// The two-argument form sorts below 1.8.9.
		assertTrue(new Version(1, 8, 9).getCombinedVersion() > new Version(1, 8).getCombinedVersion());
		assertEquals("1.8.0_pre", new Version(1, 8, 0, "_pre").toString());
		FieldHolder holder = new FieldWrapper(Settings.class.getField("offsetX"));
		Settings settings = new Settings();
		// The Field returned by the wrapper writes straight into a Settings instance.
		holder.getField().setInt(settings, 4);
		assertEquals(4, settings.offsetX);
	}
}

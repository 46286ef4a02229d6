// Stand-in for the plug-in maker's update service (which can't be had): on loopback port 8765,
// GET /product/<id> answers the newest version of that product, read from updates.properties.
package standin.v1_9;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {
	public static final int PORT = 8765;
	private static HttpServer server;

	/** Starts the service once per JVM. */
	public static synchronized void start() {
		if (server != null) return;
		// Made on a daemon thread: the HTTP server's own thread inherits that and does not keep the JVM alive.
		Thread t = new Thread(UpdateServer::open);
		t.setDaemon(true);
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static void open() {
		try (InputStream in = UpdateServer.class.getResourceAsStream("/updates.properties")) {
			Properties versions = new Properties();
			versions.load(in);
			HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
			s.createContext("/product/", x -> {
				String v = versions.getProperty(x.getRequestURI().getPath().substring("/product/".length()));
				byte[] b = (v == null ? "unknown product" : v).getBytes(StandardCharsets.UTF_8);
				x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
				x.sendResponseHeaders(v == null ? 404 : 200, b.length);
				x.getResponseBody().write(b);
				x.close();
			});
			s.start();
			server = s;
		} catch (IOException e) {
			System.err.println("Update service not started: " + e);
		}
	}
}

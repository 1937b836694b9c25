package com.valnorio.stubs;

import com.valnorio.config.Config;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the update server behind the hidden addresses in Config.
 * On 127.0.0.1 it serves the files of a folder, read at each request: "version" at URL_VERSION_*,
 * "config.ini" at URL_CONFIG_*, "proxy.py" at URL_PROXY_*, the request path matched against
 * Config's constants as they are (nothing is decoded); 404 for anything else.
 * Start: UpdateServer <port> <folder>
 */
public class UpdateServer {
	public static HttpServer start(int port, File folder) throws IOException {
		Map<String, String> files = new HashMap<>();
		files.put("/" + Config.URL_VERSION_PC, "version");
		files.put("/" + Config.URL_VERSION_MAC, "version");
		files.put("/" + Config.URL_CONFIG_PC, Config.PATH_CONFIG);
		files.put("/" + Config.URL_CONFIG_MAC, Config.PATH_CONFIG);
		files.put("/" + Config.URL_PROXY_PC, Config.PATH_PROXY);
		files.put("/" + Config.URL_PROXY_MAC, Config.PATH_PROXY);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String name = files.get(exchange.getRequestURI().getPath());
			File file = new File(folder, String.valueOf(name));
			byte[] body = name != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("update server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + args[1]);
	}
}

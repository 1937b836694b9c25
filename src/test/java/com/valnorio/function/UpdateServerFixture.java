/*
 * Shared JUnit setup that starts UpdateServer over the folder served and sets the update.server
 * property, which EncoderSelf puts before each address, so every update request reaches this local
 * server. Before each test the local config and proxy files are deleted and the served folder is
 * refilled with a version line, a config and a proxy script. Subclasses change these served files,
 * then call update() and check the result and the local files.
 */
package com.valnorio.function;

import com.valnorio.config.Config;
import com.valnorio.stubs.UpdateServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

// The update-server stand-in on a free local port, serving the folder "served"; the tests run in target/work.
public abstract class UpdateServerFixture {
	static final File SERVED = new File("served");
	static final File CONFIG = new File(Config.PATH_CONFIG);
	static final File PROXY = new File(Config.PATH_PROXY);
	static HttpServer server;

	@BeforeClass
	public static void startServer() throws IOException {
		SERVED.mkdirs();
		server = UpdateServer.start(0, SERVED);
		// Port 0 lets the system pick a free port, so the property is built from the port actually
		// bound, ending in a slash so each address becomes a path on the server.
		System.setProperty("update.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void serveUpdate() throws IOException {
		CONFIG.delete();
		PROXY.delete();
		// The middle field matches the served config's timestamp; UpdateTest sets the last field
		// to false to check that proxy.py is then not written.
		write(new File(SERVED, "version"), "20141115-1418000000-true\n");
		write(new File(SERVED, Config.PATH_CONFIG), "timestamp=1418000000\nport=8087\n");
		write(new File(SERVED, Config.PATH_PROXY), "print(\"proxy\")\n");
	}

	// 如程序所做：初始化配置，更新，返回结果
	static String update() {
		Config.initializeConfig();
		new Controller().Control();
		return Config.UPDATE_RESULT;
	}

	static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes(Config.CODING_UTF8));
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), Config.CODING_UTF8);
	}
}

/*
 * Checks the update outcomes that end in a refusal message instead of success, and which local
 * files each leaves untouched. Each test calls update() and compares the returned
 * Config.UPDATE_RESULT.
 */
package com.valnorio.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class RefusalTest extends UpdateServerFixture {
	@Test
	public void tooSoonAfterLastUpdate() throws Exception {
		// Written just now, the file's modification time falls inside the five-minute interval the
		// message names, so the older timestamp still brings refusal and the file stays as
		// written.
		write(CONFIG, "timestamp=1300000000\n");
		assertEquals("每次更新间隔需大于5分钟，请稍后再试", update());
		assertEquals("timestamp=1300000000\n", read(CONFIG));
	}

	@Test
	public void serverNotReachable() throws Exception {
		// The finally block restarts the server on a new free port, which also resets
		// update.server for later tests.
		server.stop(0);
		try {
			assertEquals("无法连接更新服务器，请检查您的网络", update());
		} finally {
			startServer();
		}
	}

	@Test
	public void otherVersionOnServer() throws Exception {
		write(new File(SERVED, "version"), "20150101-1418000000-true\n");
		assertTrue(update().startsWith("此版本已停止技术支持"));
		assertFalse(CONFIG.exists());
	}

	@Test
	public void sameTimestampIsLatest() throws Exception {
		write(CONFIG, "timestamp=1418000000\n");
		// Backdating six minutes clears the interval check, leaving the equal timestamp 1418000000
		// as the reason for refusal.
		CONFIG.setLastModified(System.currentTimeMillis() - 6 * 60 * 1000);
		assertEquals("您使用的是最新版本，无需更新", update());
		assertFalse(PROXY.exists());
	}
}

/*
 * Checks successful updates against the fixture's served files: the local config and proxy.py end
 * up equal to the served copies, proxy.py is skipped when the version flag is false, and a 404 for
 * the config counts as failure.
 */
package com.valnorio.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valnorio.config.Config;

import java.io.File;

import org.junit.Test;

public class UpdateTest extends UpdateServerFixture {
	@Test
	public void writesConfigAndProxyFromServer() throws Exception {
		assertEquals("更新成功", update());
		assertEquals(read(new File(SERVED, "config.ini")), read(CONFIG));
		assertEquals(read(new File(SERVED, "proxy.py")), read(PROXY));
	}

	@Test
	public void leavesProxyAloneWhenFlagIsFalse() throws Exception {
		write(new File(SERVED, "version"), "20141115-1418000000-false\n");
		assertEquals("更新成功", update());
		assertEquals(read(new File(SERVED, "config.ini")), read(CONFIG));
		assertFalse(PROXY.exists());
	}

	@Test
	public void failedDownloadIsNoSuccess() throws Exception {
		// The server now answers 404 for config.ini, so Control must report failure and no local
		// copy may appear.
		new File(SERVED, "config.ini").delete();
		Config.initializeConfig();
		assertFalse(new Controller().Control());
		assertEquals("无法连接更新服务器，请检查您的网络", Config.UPDATE_RESULT);
		assertFalse(CONFIG.exists());
	}
}

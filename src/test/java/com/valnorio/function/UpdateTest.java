package com.valnorio.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}

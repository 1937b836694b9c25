package com.valnorio.function;

/*
 * Stand-in: the update addresses in Config are hidden on purpose, and this project decodes none of them.
 * It decodes nothing: it puts the update server of the setting update.server
 * (e.g. -Dupdate.server=http://127.0.0.1:8765/) before the text as it is, so that each hidden address
 * is a path on the update-server stand-in in stubs/. With no setting the text comes back unchanged.
 */
public class EncoderSelf {
	public static String processDecode(String text){
		return System.getProperty("update.server", "") + text;
	}
}

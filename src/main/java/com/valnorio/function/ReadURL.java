/*
 * Fetches a URL's whole body as one UTF-8 string, closing the stream whether reading succeeds or
 * throws.
 */
package com.valnorio.function;

import com.valnorio.config.Config;

import java.io.InputStream;
import java.net.URL;

public class ReadURL {
	// 读取地址的全部内容，保留换行
	public String readingUTF8(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), Config.CODING_UTF8);
		}
	}
}

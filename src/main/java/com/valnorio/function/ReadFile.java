/*
 * Reads and writes local files as UTF-8 text: the modification time and contents of the config
 * file at Config.PATH_CONFIG, and a whole-file overwrite of any given path.
 */
package com.valnorio.function;

import com.valnorio.config.Config;

import java.io.File;
import java.nio.file.Files;

public class ReadFile {
	// config.ini 最后写入时间（毫秒），无此文件则为0
	public long readFileUpdateTime(){
		return new File(Config.PATH_CONFIG).lastModified();
	}

	// 读取本地config.ini
	public String readFile() throws Exception {
		return new String(Files.readAllBytes(new File(Config.PATH_CONFIG).toPath()), Config.CODING_UTF8);
	}

	// 写入文件，覆盖原有内容
	public void write(String text, String path){
		try {
			Files.write(new File(path).toPath(), text.getBytes(Config.CODING_UTF8));
		} catch (Exception e) {
			// Write failures are swallowed, so callers cannot tell whether the file changed.
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
		}
	}
}

/*
 * Runs one update check as a chain of gates: time since the last update, fetch of the server's
 * version record, version match, timestamp comparison, then download. isConnect fills
 * serverCheckInfo and the later steps read it, so the order in Control is required. Each gate that
 * fails may set Config.UPDATE_RESULT and returns false.
 */
package com.valnorio.function;

import com.valnorio.config.Config;

import java.util.Date;

public class Controller {
	public ReadFile readFile = new ReadFile();
	public ReadURL readURL = new ReadURL();
	/**
	 * Server reply split on "-": [0] version, [1] timestamp, [2] whether to fetch the proxy file.
	 */
	public String[] serverCheckInfo;
	
	public boolean Control(){
		// Preset to success; a failing gate overwrites it.
		Config.UPDATE_RESULT = "更新成功";
		serverCheckInfo=new String[3];
		try {
			if(isUpdateTime(readFile.readFileUpdateTime()))
				if(isConnect())
					if(isVersion())
						if(isOutdated()){
							Thread.sleep(2000);
							return updateFile();
						}
						else
							return false;
					else
						return false;
				else
					return false;
			else
				return false;
		} catch (Exception e) {
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
			return false;
		}
	}

	// 是否可以更新
	private boolean isUpdateTime(long time){
		// Elapsed whole minutes: 180000 ms / 60000 = 3, below an interval of 5, so the update is
		// refused; abs also covers a stored time in the future.
		if(Math.abs((new Date().getTime()-time)/(Config.TIME_SECOND*60))<Config.UPDATE_INTERVEL){
			Config.UPDATE_RESULT = "每次更新间隔需大于" + Config.UPDATE_INTERVEL + "分钟，请稍后再试";
			return false;
		}else{
			return true;
		}
	}
	
	// 是否与服务器保持连接
	public boolean isConnect() {
		try {
			// updateFile reads index 2, so the reply needs at least three dash-separated fields.
			serverCheckInfo = readURL.readingUTF8(
					EncoderSelf.processDecode(Config.PLATFORM_SWITCHER ? Config.URL_VERSION_PC 
										: Config.URL_VERSION_MAC)).split("-");//版本-时间-是否更新proxy
			return true;
		} catch (Exception e) {
			Config.UPDATE_RESULT = "无法连接更新服务器，请检查您的网络";
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
			return false;
		}
	}

	// 是否为本版本，不是则需获取最新版本
	private boolean isVersion() {
		String versionServe = null;
		try {
			versionServe = serverCheckInfo[0];
		} catch (Exception e) {
			Config.UPDATE_RESULT = "无法连接更新服务器，请检查您的网络";
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
			return false;
		}
		if (!versionServe.equals(Config.VERSION)) {
			Config.UPDATE_RESULT = "此版本已停止技术支持\n"
					+"请前往官方微博（ 新浪或腾讯微博直接搜索 \"畅游无限浏览器\" ） 获取最新版 ";
			return false;
		} else {
			return true;
		}
	}

	// 与最新字库是否有差别
	private boolean isOutdated() {
		try {
			String infoLocal = readFile.readFile();
			// Takes the 10 characters after the first "timestamp=" (itself 10 characters long) and
			// compares them with server field [1].
			infoLocal=infoLocal.substring(infoLocal.indexOf("timestamp=")+10,infoLocal.indexOf("timestamp=")+20);
			if(!infoLocal.equals(serverCheckInfo[1]))
				return true;
			Config.UPDATE_RESULT = "您使用的是最新版本，无需更新";
			return false;
		} catch (Exception e) {
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
			// A read failure counts as outdated, so the files are downloaded again.
			return true;
		}
	}
	
	//更新文件
	private boolean updateFile(){
		String text=null;
		try {
			text = readURL.readingUTF8(EncoderSelf.processDecode(Config.PLATFORM_SWITCHER ? Config.URL_CONFIG_PC
					: Config.URL_CONFIG_MAC));
		}catch(Exception e){
			Config.UPDATE_RESULT = "无法连接更新服务器，请检查您的网络";
			if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
			return false;
		}
		// config.ini is written before the proxy download, so a later failure still leaves the new
		// config in place.
		if(text!=null)
			readFile.write(text,Config.PATH_CONFIG);
		
		text=null;//非更新proxy.py，则无需从后台获取数据
		// Boolean parsing of the string is true only for "true" in any case; any other text skips
		// the proxy file.
		if(new Boolean(serverCheckInfo[2].trim())){
			try {
				text = readURL.readingUTF8(EncoderSelf.processDecode(Config.PLATFORM_SWITCHER ? Config.URL_PROXY_PC 
						: Config.URL_PROXY_MAC));
			}catch(Exception e){
				Config.UPDATE_RESULT = "无法连接更新服务器，请检查您的网络";
				if(!Config.PUBLISH_SWITCHER)
					e.printStackTrace();
				return false;
			}	
			if(text!=null)
				readFile.write(text,Config.PATH_PROXY);
		}
		return true;
	}
}

/*
 * Holds the updater's shared static settings: mode switches, encoded server addresses for each
 * platform, local file names, the current version string and the result message. initializeConfig
 * must run before anything reads the switches or the interval, because until then the booleans are
 * false and the interval is 0. UPDATE_RESULT is written by the update steps and read by the entry
 * point when it prints the outcome.
 */
package com.valnorio.config;

public class Config {
	public static boolean PUBLISH_SWITCHER ;//发行开关
	public static boolean PLATFORM_SWITCHER ;//平台开关 true:windows false:mac OS
	public static boolean AUTOMATIC_SWITCHER ;//自动更新开关
	/**
	 * Each URL constant is stored encoded and used only after EncoderSelf.processDecode;
	 * PLATFORM_SWITCHER picks the PC or MAC variant.
	 */
	public static final String URL_VERSION_PC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWVW4uY2lvZuZ20vdGeGFzZXVvIydm9$cuk2";
	public static final String URL_CONFIG_PC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWVW4uY2lvZuZ20vdGeGFzZW9v4yY2cpZuam5$kW";
	public static final String URL_PROXY_PC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWVW4uY2lvZuZ20vdGeHFzZWJv8ycC55ewlH";
	public static final String URL_VERSION_MAC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWBXQuYWVvYNdUNBYCdS9tc39lZ0cnNvZpcW5$$g";
	public static final String URL_CONFIG_MAC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWBXQuYWVvYNdUNBYCdS9tc29lN0cmZnbpby5uam$Ql$";
	public static final String URL_PROXY_MAC = "aCpD90d2FwL3c2cuamcGl0dXV1Jic25lY0b25uY3h2Qtb2lvEvY3d1b3ZnV4aWBXQuYWVvYNdUNBYCdS9tc39lB0cnhuc5bnA$k3";
	/**
	 * Compared exactly with the first dash-separated field of the server reply; any other value
	 * stops the update.
	 */
	public static final String VERSION = "20141115";//当前版本号
	public static final String PATH_CONFIG = "config.ini";
	public static final String PATH_PROXY = "proxy.py";//proxy.py
	/**
	 * Measured in minutes; initializeConfig replaces this 0.
	 */
	public static int UPDATE_INTERVEL = 0;//自动更新时间间隔
	public static final int TIME_SECOND = 1000;
	public static final String CODING_UTF8 = "UTF-8";
	public static String UPDATE_RESULT;
	
	//初始化配置数据
	public static void initializeConfig(){
		PUBLISH_SWITCHER = true;//发行
		AUTOMATIC_SWITCHER=false;//自动更新开关
		PLATFORM_SWITCHER = true;//windows+true/MacOS=false
		// With AUTOMATIC_SWITCHER just set to false this gives 5 minutes; true would give 1440
		// (one day).
		UPDATE_INTERVEL = AUTOMATIC_SWITCHER ? 1440 : 5;//更新间隔时间
	}
}

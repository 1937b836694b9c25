/*
 * Entry point that loads the configuration, prints a notice and a status line chosen by
 * AUTOMATIC_SWITCHER, runs one update pass, then prints the message that pass left in
 * Config.UPDATE_RESULT.
 */
package com.valnorio.controller;

import com.valnorio.config.Config;
import com.valnorio.function.Controller;

public class ChangYouWuXian{
	public static void main(String[] args) {
		try {			
			Config.initializeConfig();	
			String automaticNotice="";
			String manualNotice="畅游无限浏览器，学习知识没有距离！\n\n"+
					"请选择多种关注方式，\n"+
					"第一时间，获取最新版本\n"+
					"随时随地，寻求技术支持\n\n"+
					"  赛博畅游无限论坛（需畅游无限浏览器网络加速登陆）\n"+
					"  http://www.forum.example\n\n"+
					"  关注官方微博，动态由您掌握\n"+
					"  官方微博：http://weibo.com/ExampleUser\n"+
					"  官方微信公众号：ExampleUser\n\n";
			String title="畅游无限浏览器--第十版--> ";
			System.out.println(Config.AUTOMATIC_SWITCHER ? automaticNotice : manualNotice);
			System.out.println(title+(Config.AUTOMATIC_SWITCHER ? "正在自动更新，本窗口将自动关闭" : "正在启动更新，请耐心等待"));
			// The boolean result is ignored; the outcome is shown only through UPDATE_RESULT.
			new Controller().Control();		
			System.out.println(title+Config.UPDATE_RESULT);
	    }catch(Exception e) {
	    	// After initializeConfig PUBLISH_SWITCHER is true, so exceptions end the program with
	    	// no output.
	    	if(!Config.PUBLISH_SWITCHER)
				e.printStackTrace();
		}
	}
}

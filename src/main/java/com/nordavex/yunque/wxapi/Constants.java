/*
 * Supplies the WeChat app ID and the integer id WXAPI.getId returns.
 */
package com.nordavex.yunque.wxapi;

public class Constants
{
	public static final String APP_ID = "YOUR_WX_APP_ID";
	
	public static int API_ID = 1;
}

// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

public class IWXAPI
{
	/**
	 * A single static flag answers the installed, API-support and send checks, whereas the WeChat
	 * SDK queries the installed app.
	 */
	public static boolean installed;
	public Object sentReq;

	public void registerApp(String appId)
	{
	}

	public boolean isWXAppInstalled()
	{
		return installed;
	}

	public boolean isWXAppSupportAPI()
	{
		return installed;
	}

	public boolean sendReq(Object req)
	{
		this.sentReq = req;
		return installed;
	}
}

/*
 * A Robolectric test drives WXAPI against the stub SDK. It flips the stub's static installed flag
 * to show that auth fails without WeChat and succeeds with it. It then shares a webpage to scene 1
 * and inspects the request the stub captured.
 */
package com.nordavex.yunque.wxapi;

import static org.junit.Assert.*;

import com.taurus.sdk.SDKManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXAPITest
{
	@Test
	public void sharesAndAuthsThroughWeChat()
	{
		SDKManager.me().init(RuntimeEnvironment.getApplication());
		WXAPI wx = new WXAPI(RuntimeEnvironment.getApplication());
		// The flag is static, so every stub instance, including the one inside wx, sees this
		// value.
		IWXAPI.installed = false;
		assertFalse(wx.isAppInstalled());
		assertFalse(wx.auth("{}"));
		IWXAPI.installed = true;
		assertTrue(wx.isAppSupportAPI());
		assertTrue(wx.auth("{}"));
		assertTrue(wx.share("{\"mediaObject\":{\"type\":0,\"url\":\"u\"},\"title\":\"t\",\"description\":\"d\",\"scene\":1}"));
		SendMessageToWX.Req req = (SendMessageToWX.Req) wx.api.sentReq;
		assertEquals(1, req.scene);
		// This checks the first byte of the thumbnail data carried by the sent message.
		assertEquals(-119, req.message.thumbData[0]);
		assertFalse(wx.share("{}"));
	}
}

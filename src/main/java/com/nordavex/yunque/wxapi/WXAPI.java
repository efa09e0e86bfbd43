/*
 * Adapts the WeChat open SDK to the ITAPI interface. The constructor creates an IWXAPI with
 * Constants.APP_ID and registers it, and the other methods delegate to that instance. share parses
 * a JSON string into a webpage or image message with a thumbnail and sends it to a chat or the
 * timeline. auth sends a login request for user info.
 */
package com.nordavex.yunque.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taurus.sdk.ITAPI;
import com.taurus.sdk.SDKManager;
import com.taurus.sdk.Utils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXAPI implements ITAPI
{
	private static final String NAME = "wx";
	IWXAPI api;

	public WXAPI(Context context)
	{
		this.api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
		this.api.registerApp(Constants.APP_ID);
	}

	@Override
	public int getId()
	{
		// Reads the non-final static Constants.API_ID on each call, so any change to it changes
		// the reported id.
		return Constants.API_ID;
	}

	@Override
	public Object getSrcApi()
	{
		return this.api;
	}

	@Override
	public boolean isAppInstalled()
	{
		return this.api.isWXAppInstalled();
	}

	@Override
	public boolean isAppSupportAPI()
	{
		return this.api.isWXAppSupportAPI();
	}

	@Override
	public boolean share(String jsonstr)
	{
		// A media type other than 0 or 1 matches no case, which leaves mediaObject, thumbData and
		// transaction null when the request is built.
		WXMediaMessage.IMediaObject mediaObject = null;

		byte[] thumbData = null;
		String transaction = null;
		try
		{
			JSONObject data = new JSONObject(jsonstr);

			JSONObject json_mediaObject = data.getJSONObject("mediaObject");

			// 0: webpage, 1: image
			int media_type = json_mediaObject.getInt("type");

			switch (media_type)
			{
				case 1:
				{
					String path = json_mediaObject.getString("path");
					String filename = json_mediaObject.getString("filename");

					// With path "/sdcard/shots" and filename "a", the image is read from
					// "/sdcard/shots/a.jpg" and the thumbnail from "/sdcard/shots/a_thumb.jpg".
					Bitmap full = BitmapFactory.decodeFile(path + "/" + filename + ".jpg");
					Bitmap bmp = Utils.comp(full);

					mediaObject = new WXImageObject(bmp);

					Bitmap thumb = BitmapFactory.decodeFile(path + "/" + filename + "_thumb.jpg");

					thumbData = Utils.bmpToByteArray(thumb, true);

					// Both bitmaps are recycled after the image object has been built from bmp.
					full.recycle();
					bmp.recycle();

					transaction = Utils.buildTransaction("img");
				}
					break;
				case 0:
				{
					WXWebpageObject webpage = new WXWebpageObject();
					webpage.webpageUrl = json_mediaObject.getString("url");

					mediaObject = webpage;

					transaction = Utils.buildTransaction("webpage");

					// Webpage shares use the app icon as their thumbnail.
					thumbData = SDKManager.me().getAppIconData();
				}
					break;
			}

			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = mediaObject;
			msg.title = data.getString("title");
			msg.description = data.getString("description");
			msg.thumbData = thumbData;

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = transaction;
			req.message = msg;
			// A scene of 0 sends to a chat session, and any other value sends to the timeline.
			req.scene = data.getInt("scene") == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
			return this.api.sendReq(req);
		}
		catch (Exception e)
		{
			// Malformed JSON or a missing key ends here and makes share return false.
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean auth(String jsonstr)
	{
		// The jsonstr argument is never read, and every request uses the same scope and state.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo";

		return this.api.sendReq(req);
	}

	@Override
	public String toString()
	{
		// The fixed name "wx" is the string form of this API.
		return NAME;
	}
}

// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject
{
	public Bitmap bmp;

	/**
	 * Keeps the Bitmap itself, unlike the WeChat SDK constructor, which compresses it into
	 * imageData.
	 */
	public WXImageObject(Bitmap bmp)
	{
		this.bmp = bmp;
	}
}

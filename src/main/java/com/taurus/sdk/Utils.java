/*
 * Static bitmap helpers: cap an image's longer side at 1280 pixels, encode a bitmap to bytes, and
 * build time-stamped transaction strings.
 */
package com.taurus.sdk;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Utils
{
	public static Bitmap comp(Bitmap bmp)
	{
		// For example, 2560x1000 gives scale 0.5 and 1280x500; because min caps the scale at 1,
		// smaller images are never enlarged.
		float scale = Math.min(1f, 1280f / Math.max(bmp.getWidth(), bmp.getHeight()));
		return Bitmap.createScaledBitmap(bmp, Math.round(bmp.getWidth() * scale), Math.round(bmp.getHeight() * scale), true);
	}

	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle)
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG keeps transparency and ignores the quality value; opaque images go to JPEG at
		// quality 100.
		bmp.compress(bmp.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, output);
		if (needRecycle)
		{
			bmp.recycle();
		}
		return output.toByteArray();
	}

	public static String buildTransaction(String type)
	{
		// The same type requested twice within one millisecond yields the same string.
		return type + System.currentTimeMillis();
	}
}

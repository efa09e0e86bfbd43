/*
 * A process-wide singleton keeps an Android Context and uses it to render the application's icon
 * into encoded image bytes.
 */
package com.taurus.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class SDKManager
{
	private static final SDKManager instance = new SDKManager();
	private Context context;

	public static SDKManager me()
	{
		return instance;
	}

	/**
	 * Must be called before getAppIconData, which reads this context and would otherwise
	 * dereference null.
	 */
	public void init(Context context)
	{
		this.context = context;
	}

	public byte[] getAppIconData()
	{
		Drawable icon = this.context.getApplicationInfo().loadIcon(this.context.getPackageManager());
		// The bitmap takes the icon's intrinsic size; a drawable reporting no intrinsic size (-1)
		// makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		icon.draw(new Canvas(bitmap));
		// Passing true recycles the temporary bitmap once it is encoded; an ARGB_8888 bitmap
		// normally reports alpha, so the bytes come out as PNG.
		return Utils.bmpToByteArray(bitmap, true);
	}
}

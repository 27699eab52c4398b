/*
 * Draws the span's drawable centred on the text line: at the midpoint of ascent and descent around
 * baseline y, minus half the drawable's bounds bottom. Example: y 100, ascent -30 and descent 10
 * give a midpoint of 90, so a 20-pixel-tall drawable is translated to 80.
 */
package com.dradarel.userclient.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {
	public CenterAlignImageSpan(Drawable b) {
		super(b);
	}

	public CenterAlignImageSpan(Bitmap bitmap) {
		super(bitmap);
	}

	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
		Drawable d = getDrawable();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
		canvas.save();
		canvas.translate(x, transY);
		d.draw(canvas);
		canvas.restore();
	}
}

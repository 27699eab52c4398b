/*
 * A progress view drawn as a ring with an arc from the top, moving clockwise for progress/max, and
 * the percent centred inside. setProgress clamps the value and requests a redraw. onDraw works out
 * the whole geometry from the current size on every pass.
 */
package com.leo.afbaselibrary.utils.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, the percent written in its middle.
 */
public class RoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.parseColor("#4D8FFE"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    public void setMax(int max) {
        // onDraw divides by max, so zero and negative values are rejected.
        if (max <= 0) throw new IllegalArgumentException("max must be > 0");
        this.max = max;
    }

    public void setProgress(int progress) {
        // Clamps into 0..max: negative values draw as 0, and 150 with max 100 draws as 100.
        this.progress = Math.max(0, Math.min(progress, max));
        // Unlike invalidate, postInvalidate may be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The radius is inset by the full stroke width, so the stroke, which is centred on the
        // circle's path, stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawCircle(cx, cy, radius, ringPaint);
        ringPaint.setColor(Color.parseColor("#4D8FFE"));
        // -90 degrees starts the arc at the top; e.g. 25 of 100 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, ringPaint);
        // The percent uses integer division, e.g. 1 of 3 shows 33%. Subtracting half of descent +
        // ascent centres the text vertically on cy.
        canvas.drawText(progress * 100 / max + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}

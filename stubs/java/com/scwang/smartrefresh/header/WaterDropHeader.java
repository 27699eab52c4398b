// Stand-in for SmartRefreshLayout's WaterDropHeader: a view drawing a drop that stretches as the user pulls, with only the members this app calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The drop is a circle at the top whose tail follows the pulled offset. While refreshing a
 * rotating arc is drawn instead.
 */
public class WaterDropHeader extends View {
    /**
     * Unlike the library's header, this stub is a plain View that implements no RefreshHeader, so
     * these callbacks are ordinary public methods.
     */
    private final Paint dropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF arcBounds = new RectF();
    private RefreshState state = RefreshState.None;
    private int offset;
    private float arcStart;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WaterDropHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        dropPaint.setColor(0xFFC0C0C0);
        arcPaint.setColor(0xFFC0C0C0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The first color fills the drop, the second draws the refreshing arc. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            dropPaint.setColor(colors[0]);
        }
        if (colors.length > 1) {
            arcPaint.setColor(colors[1]);
        }
        invalidate();
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        state = newState;
        if (newState != RefreshState.Refreshing) {
            removeCallbacks(spin);
        }
        invalidate();
    }

    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        this.offset = Math.max(0, Math.min(offset, maxDragHeight));
        invalidate();
    }

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        onPulling(percent, offset, height, maxDragHeight);
    }

    /** The drop is let go: it shrinks back and the refreshing arc starts turning. */
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        offset = 0;
        removeCallbacks(spin);
        post(spin);
        invalidate();
    }

    /** Stops the animation; returns the delay in ms before the header may close (none). */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        removeCallbacks(spin);
        offset = 0;
        state = RefreshState.None;
        invalidate();
        return 0;
    }

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            arcStart = (arcStart + 12) % 360;
            invalidate();
            postDelayed(this, 16);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float radius = 12 * density;
        float cx = getWidth() / 2f;
        float cy = radius + 4 * density;
        if (state == RefreshState.Refreshing) {
            arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arcBounds, arcStart, 270, false, arcPaint);
            return;
        }
        // the tail narrows to a third of the radius at the pulled offset
        float bottom = Math.min(getHeight(), cy + offset);
        float tail = radius / 3f;
        path.reset();
        path.moveTo(cx - radius, cy);
        path.lineTo(cx - tail, bottom);
        path.lineTo(cx + tail, bottom);
        path.lineTo(cx + radius, cy);
        path.close();
        canvas.drawPath(path, dropPaint);
        canvas.drawCircle(cx, cy, radius, dropPaint);
        if (bottom > cy) {
            canvas.drawCircle(cx, bottom, tail, dropPaint);
        }
    }
}

/*
 * Draws a radar chart from a PentagramAdapter. The label list fixes the vertex count. A web of
 * concentric polygons, spokes and labels is drawn first, and then each series goes on top as a
 * translucent fill plus an opaque outline. setPentagramAdapter binds the adapter and lets its
 * notifyDataSetChange trigger a redraw. All geometry is recomputed from the view size on every
 * draw. The web, spokes, labels and series all place their vertices through angle, so they line
 * up.
 */
package com.dradarel.userclient.uis.widgets.pentagramview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Radar chart: a web of nested polygons with one vertex per label, and one filled polygon per
 * series of the adapter, its points at score * radius along each axis.
 */
public class PentagramView extends View {

    /**
     * Ring k has radius radius * k / 4, so the rings sit at 25%, 50%, 75% and 100% of the outer
     * radius.
     */
    private static final int WEB_LEVELS = 4;

    private PentagramAdapter mAdapter;
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PentagramView(Context context) {
        this(context, null);
    }

    public PentagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setStrokeWidth(density);
        mWebPaint.setColor(Color.LTGRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPentagramAdapter(PentagramAdapter adapter) {
        mAdapter = adapter;
        // Attaching lets the adapter invalidate this view later.
        adapter.attach(this);
        invalidate();
    }

    /**
     * Colour of the web lines and labels.
     */
    public void setPentaColor(int color) {
        mWebPaint.setColor(color);
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than three labels cannot form a polygon, so nothing is drawn.
        if (mAdapter == null || mAdapter.getVertexText() == null || mAdapter.getVertexText().size() < 3) {
            return;
        }
        List<String> labels = mAdapter.getVertexText();
        int count = labels.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves two text sizes of margin for the labels outside the web. For example, a 300 px
        // square view with 24 px text gives a radius of 150 - 48 = 102.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mTextPaint.getTextSize() * 2;
        // A view too small for the label margin draws nothing.
        if (radius <= 0) {
            return;
        }
        for (int level = 1; level <= WEB_LEVELS; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / WEB_LEVELS, null, count), mWebPaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), mWebPaint);
            // Labels sit one text size beyond the spoke tip. Adding half a text size to y roughly
            // centres the baseline on that point.
            float tx = cx + (float) ((radius + mTextPaint.getTextSize()) * Math.cos(angle));
            float ty = cy + (float) ((radius + mTextPaint.getTextSize()) * Math.sin(angle)) + mTextPaint.getTextSize() / 2;
            canvas.drawText(labels.get(i), tx, ty, mTextPaint);
        }
        for (int s = 0; s < mAdapter.getCount(); s++) {
            List<Float> scores = mAdapter.getVertexScores(s);
            if (scores == null) {
                continue;
            }
            Path path = polygon(cx, cy, radius, scores, count);
            int color = mAdapter.getViewColor(s);
            mAreaPaint.setStyle(Paint.Style.FILL);
            mAreaPaint.setColor(color);
            // Alpha is set after the colour because setColor also replaces the alpha. At 80 of
            // 255, the web stays visible through the fill.
            mAreaPaint.setAlpha(80);
            canvas.drawPath(path, mAreaPaint);
            mAreaPaint.setStyle(Paint.Style.STROKE);
            mAreaPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            // Setting the colour again restores its own alpha for the outline.
            mAreaPaint.setColor(color);
            canvas.drawPath(path, mAreaPaint);
        }
    }

    /**
     * Polygon of count vertices; with scores each vertex sits at score * radius (clamped to 0..1).
     */
    private Path polygon(float cx, float cy, float radius, List<Float> scores, int count) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (scores != null) {
                // A missing or null score counts as 0 and pulls that vertex to the centre.
                float score = i < scores.size() && scores.get(i) != null ? scores.get(i) : 0f;
                // Clamping keeps every point inside the outer ring. For example, 1.4 is drawn at
                // the rim and -0.2 at the centre.
                r = radius * Math.max(0f, Math.min(1f, score));
            }
            double angle = angle(i, count);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * The first vertex points straight up; the others follow clockwise.
     */
    private static double angle(int index, int count) {
        // Starting at -π/2 puts the first vertex on top, because screen y grows downward. Each
        // further index adds 2π/count clockwise, so 5 labels are 72° apart.
        return -Math.PI / 2 + 2 * Math.PI * index / count;
    }
}

// Stand-in for MPAndroidChart's LineChart: draws its lines, axes and the selected point plainly with Canvas; a tap selects the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Starts true in this stub, but MPAndroidChart's line chart leaves the grid background off
     * until setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    // the drawing area and value range of the last draw, used to map a tap back to a value
    private float left, top, right, bottom;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** This chart never zooms, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any release selects the nearest point, however far away it is, and a second tap
            // keeps it selected; MPAndroidChart ignores taps beyond its maximum highlight
            // distance, clears the selection on a repeated tap, and also pans and zooms.
            selectNearest(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float touchX, float touchY) {
        int bestSet = -1;
        float bestX = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float dx = px(e.getX()) - touchX;
                float dy = py(e.getY()) - touchY;
                float distance = dx * dx + dy * dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestSet = i;
                    bestX = e.getX();
                }
            }
        }
        highlightValue(bestX, bestSet);
    }

    private float px(float x) {
        return xMax == xMin ? (left + right) / 2f : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRange();
        float textSize = dp(xAxis.getTextSize());
        mTextPaint.setTextSize(textSize);
        boolean xAtBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP
                && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float xLabelSpace = xAxis.isEnabled() ? textSize + dp(xAxis.getYOffset()) + dp(4) : 0;
        left = getPaddingLeft() + dp(8) + (axisLeft.isEnabled() ? labelWidth(axisLeft) : 0);
        right = getWidth() - getPaddingRight() - dp(8) - (axisRight.isEnabled() ? labelWidth(axisRight) : 0);
        top = getPaddingTop() + dp(8) + (xAtBottom ? 0 : xLabelSpace);
        bottom = getHeight() - getPaddingBottom() - dp(8) - (xAtBottom ? xLabelSpace : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, linePaint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xAtBottom);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawSet(canvas, mData.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
    }

    private void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        float spread = yMax - yMin;
        if (spread == 0) {
            spread = Math.abs(yMax) > 0 ? Math.abs(yMax) : 1f;
        }
        yMin -= spread * 0.1f;
        yMax += spread * 0.1f;
    }

    private float labelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = Math.max(mTextPaint.measureText(axis.getFormattedLabel(yMin)),
                mTextPaint.measureText(axis.getFormattedLabel(yMax)));
        return width + dp(6);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(0.5f));
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels here split the padded range evenly, whereas MPAndroidChart rounds its label
            // step to a round number.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(left, y, right, y, linePaint);
            }
            String label = axis.getFormattedLabel(Math.round(value * 100) / 100f);
            canvas.drawText(label, isLeft ? left - dp(4) : right + dp(4), y + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getGridColor());
            float x = isLeft ? left : right;
            canvas.drawLine(x, top, x, bottom, linePaint);
        }
    }

    /** Labels sit at whole x values from the smallest to the largest x of the data. */
    private void drawXAxis(Canvas canvas, boolean atBottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(xAxis.getTextSize()));
        mTextPaint.setColor(xAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(0.5f));
        linePaint.setColor(xAxis.getGridColor());
        float axisY = atBottom ? bottom : top;
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, axisY, right, axisY, linePaint);
        }
        // Only whole x values get labels here; MPAndroidChart's label step can be fractional
        // unless granularity is set.
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) xAxis.getLabelCount()));
        float offset = dp(xAxis.getYOffset()) + dp(2);
        for (int value = first; value <= last; value += step) {
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, top, x, bottom, linePaint);
            }
            float y = atBottom ? bottom + offset + mTextPaint.getTextSize() : top - offset;
            canvas.drawText(xAxis.getFormattedLabel(value), x, y, mTextPaint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        linePaint.setColor(set.getColor());
        path.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                Entry previous = set.getEntryForIndex(i - 1);
                path.lineTo(x, py(previous.getY()));
                path.lineTo(x, y);
            } else {
                // Every mode other than STEPPED gives straight segments here, while MPAndroidChart
                // draws its bezier modes as smooth curves.
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        mTextPaint.setTextSize(dp(9));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getValues()) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(4), linePaint);
            }
            if (set.isDrawValuesEnabled()) {
                // Values take the line colour and the left axis's label format here;
                // MPAndroidChart uses the data set's value text colour, which is black by default,
                // and its own value formatter.
                mTextPaint.setColor(set.getColor());
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - dp(6), mTextPaint);
            }
        }
    }

    /** A vertical line through the selected point. */
    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float x = px(mHighlight.getX());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(set.getColor());
        // This stub draws only a vertical line in the line colour plus a dot; MPAndroidChart by
        // default draws both a vertical and a horizontal line in the set's highlight colour, with
        // no dot.
        canvas.drawLine(x, top, x, bottom, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, py(mHighlight.getY()), dp(5), linePaint);
    }
}

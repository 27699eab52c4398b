/*
 * Draws one dot per adapter page, in a row centred horizontally. setViewPager adds a page listener
 * that triggers a redraw. onDraw reads the page count and current item from the pager on every
 * pass, so the view keeps no page state itself. The height is the dot diameter plus padding; the
 * width follows the measure spec.
 */
package com.leo.afbaselibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager; the dot of the current page is filled.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only a redraw is needed, because onDraw reads the current item from the pager.
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. a 3 dp radius at density 2 gives 12 px plus the top and bottom padding.
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getCount();
        // No dots are drawn for zero or one page.
        if (count < 2) return;
        // Total width of the row; e.g. 3 pages, radius 6 and gap 16 give 36 + 32 = 68 px.
        float width = count * 2 * radius + (count - 1) * gap;
        // Centre of the first dot: the left edge of the centred row plus one radius.
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean current = i == viewPager.getCurrentItem();
            paint.setColor(current ? Color.parseColor("#4D8FFE") : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x, y, radius, paint);
            // Moves one diameter plus one gap to the next dot's centre.
            x += 2 * radius + gap;
        }
    }
}

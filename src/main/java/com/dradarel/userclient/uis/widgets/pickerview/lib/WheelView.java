/*
 * Scrolling wheel whose position is initPosition plus totalScrollY pixels, so the centre item is
 * initPosition + round(totalScrollY / itemHeight), wrapped or bounded by index. Drags change
 * totalScrollY directly. On release, a fling reported by the gesture detector goes through
 * scrollBy; otherwise smoothScroll eases to the nearest item. Timed steps run on a single-thread
 * scheduled executor and reach the UI only through handler messages. Each new task cancels the
 * previous future first. After settling, the listener gets the selected index on the main thread.
 */
package com.dradarel.userclient.uis.widgets.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dradarel.userclient.uis.widgets.pickerview.listener.OnItemSelectedListener;
import com.dradarel.userclient.uis.widgets.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items. The item under the centre lines is the selected one; drags and
 * flings scroll it, and it always comes to rest on a whole item.
 */
public class WheelView extends View {

    /** Handler messages: redraw, settle on the nearest item, report the selection. */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    static final int MSG_ITEM_SELECTED = 3000;

    /**
     * onMeasure asks for 7 rows of height. Drawing covers 4 rows on each side of the centre, so
     * rows sliding in at the edges are filled.
     */
    private static final int ITEMS_VISIBLE = 7;
    /**
     * Each row is twice the measured height of the sample text.
     */
    private static final float LINE_SPACING = 2.0f;

    /**
     * Bound to the main looper, so work posted from the executor thread runs invalidate and the
     * listener on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case MSG_ITEM_SELECTED:
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
            }
        }
    };

    private final GestureDetector gestureDetector;
    /**
     * Not final: onDetachedFromWindow shuts it down, and onAttachedToWindow replaces it.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The one scroll task started last; cancelFuture clears it.
     */
    private ScheduledFuture<?> future;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private List<?> items = Collections.emptyList();
    private String label;

    /**
     * Looping by default. When false, index returns -1 past the ends and drags and settling are
     * bounded.
     */
    boolean isLoop = true;
    float itemHeight;
    /** Scroll distance from initPosition, in pixels. */
    volatile int totalScrollY;
    /**
     * The item at the centre when totalScrollY is 0.
     */
    int initPosition;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paintCenter.setTextSize(17 * density);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(15 * density);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        paintLine.setStrokeWidth(density);
        Rect bounds = new Rect();
        paintCenter.getTextBounds("星期", 0, 2, bounds);
        // For example, text 20 px tall gives rows 40 px high.
        itemHeight = bounds.height() * LINE_SPACING;
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        setBackgroundColor(Color.WHITE);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        // Keeps initPosition a valid index for the new list; an empty list gives 0.
        if (initPosition >= this.items.size()) {
            initPosition = Math.max(0, this.items.size() - 1);
        }
        // Resets the scroll so the wheel shows initPosition exactly.
        totalScrollY = 0;
        invalidate();
    }

    /** Text added after every item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int position) {
        // Stops any fling or settling that would otherwise keep changing totalScrollY after the
        // jump.
        cancelFuture();
        // Clamped to the list. With an empty list, min(position, -1) and then max 0 gives 0.
        initPosition = Math.max(0, Math.min(position, getItemsCount() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /** The item nearest to the centre. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return 0;
        }
        // For example, with initPosition 3, itemHeight 40 and totalScrollY 90, 90 / 40 = 2.25
        // rounds to 2, giving index 5.
        int index = index(initPosition + Math.round(totalScrollY / itemHeight), count);
        // Past an end without looping, -1 maps to the first item when scrolled negative and to the
        // last when scrolled positive.
        return index < 0 ? (totalScrollY < 0 ? 0 : count - 1) : index;
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Starts a fling at the given speed (pixels per second). */
    void scrollBy(float velocityY) {
        cancelFuture();
        // Runs the fling task every 5 ms, starting now.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) may interrupt a step in progress. Clearing the field lets the next task
            // start from a clean state.
            future.cancel(true);
            future = null;
        }
    }

    /** Moves to the nearest whole item, then reports the selection. */
    private void smoothScroll() {
        // Stops a running fling before settling starts, so the two tasks do not both move
        // totalScrollY.
        cancelFuture();
        // The offset is fixed when settling starts; drag changes made afterwards are not included.
        final int offset = nearestItemOffset();
        future = executor.scheduleWithFixedDelay(new Runnable() {
            private int remaining = offset;

            @Override
            public void run() {
                if (remaining == 0) {
                    cancelFuture();
                    // The listener hears of the selection only once the wheel rests on a whole
                    // item.
                    handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                    return;
                }
                // Each 10 ms tick covers 10% of what remains, at least 1 px, so the motion slows
                // down. For example, 50 px remaining moves 5, then 4 (45 * 0.1 truncated), and
                // ends in 1 px steps.
                int step = (int) (remaining * 0.1f);
                if (step == 0) {
                    step = remaining < 0 ? -1 : 1;
                }
                totalScrollY += step;
                remaining -= step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Pixels to scroll so that an item lines up with the centre, kept inside the ends when not looping. */
    private int nearestItemOffset() {
        if (itemHeight <= 0 || getItemsCount() == 0) {
            return 0;
        }
        // For example, with itemHeight 40 and totalScrollY 130, 3.25 rounds to 3, the target is
        // 120 and the offset is -10.
        int target = Math.round(totalScrollY / itemHeight);
        if (!isLoop) {
            // Without looping, the centre item stays between index 0 and the last. For example,
            // initPosition 2 in 5 items allows targets -2..2.
            int min = -initPosition;
            int max = getItemsCount() - 1 - initPosition;
            target = Math.max(min, Math.min(max, target));
        }
        return (int) (target * itemHeight) - totalScrollY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize respects the parent's height limit; the width takes what the spec gives.
        int height = (int) (itemHeight * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float lineTop = centerY - itemHeight / 2;
        float lineBottom = centerY + itemHeight / 2;
        canvas.drawLine(0, lineTop, getWidth(), lineTop, paintLine);
        canvas.drawLine(0, lineBottom, getWidth(), lineBottom, paintLine);
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // change counts whole rows scrolled (truncated toward zero) and offset holds the leftover
        // pixels. For example, 130 px with 40 px rows gives 3 and 10.
        int change = (int) (totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        // 3 + 1 = 4 rows on each side, one more than half the visible rows, so a row entering at
        // the edge is drawn.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = index(initPosition + change + i, count);
            if (index < 0) {
                continue;
            }
            // Rows move up as totalScrollY grows, shifted by the leftover offset.
            float y = centerY + i * itemHeight - offset;
            // The row within half a row of the centre uses the larger, darker paint.
            boolean centre = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = centre ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y.
            canvas.drawText(text(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /** The list index of a wheel position: wrapped when looping, -1 past the ends otherwise. */
    private int index(int position, int count) {
        if (isLoop) {
            // Java's % keeps the sign, so negative results are shifted up. For example, -1 in 5
            // items gives 4.
            int wrapped = position % count;
            return wrapped < 0 ? wrapped + count : wrapped;
        }
        return position < 0 || position >= count ? -1 : position;
    }

    private String text(int index) {
        Object item = items.get(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : String.valueOf(item);
        return label == null ? text : text + label;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so it sees the whole gesture. Its result decides
        // whether the release settles here.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settling at once.
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the delta independent of where the view sits. Moving
                // the finger up gives a positive dy, which advances to later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Without looping, a drag may pass an end by a quarter row; smoothScroll pulls
                    // it back on release.
                    float top = (-initPosition - 0.25f) * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the detector reports a fling, smoothScroll is not started here.
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        // Consumes every touch, so the wheel receives the whole gesture.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach, the old executor is shut down and would reject new tasks, so a fresh one
        // is created.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // shutdownNow stops the executor's thread while the view is off screen.
        executor.shutdownNow();
    }
}

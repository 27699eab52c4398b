package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.chanven.lib.cptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh frame: the first child is the header, the last the content. Pulling the content
 * down while it is at its top moves both; letting go past getOffsetToRefresh starts a refresh
 * (PtrHandler), which refreshComplete ends. A header that is a PtrUIHandler follows the pull.
 */
public class PtrFrameLayout extends FrameLayout {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;
    private static final float RESISTANCE = 1.7f;

    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    private final int touchSlop;
    private PtrHandler ptrHandler;
    private View header;
    private View content;
    private byte status = PTR_STATUS_INIT;
    private float lastY;
    private boolean dragging;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            setHeaderView(getChildAt(0));
        }
        if (getChildCount() > 0) {
            content = getChildAt(getChildCount() - 1);
        }
    }

    public void setHeaderView(View view) {
        if (header instanceof PtrUIHandler) {
            uiHandlers.remove(header);
        }
        if (view.getParent() == null) {
            addView(view, 0);
        }
        header = view;
        if (view instanceof PtrUIHandler) {
            addPtrUIHandler((PtrUIHandler) view);
        }
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    /** How far the header must be pulled, in pixels, for a release to start a refresh. */
    public int getOffsetToRefresh() {
        return (int) ((header == null ? 0 : header.getMeasuredHeight()) * RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /** Ends a refresh: the header goes back up and the handlers are reset. */
    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshComplete(this);
        }
        moveTo(0, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int offset = indicator.getCurrentPosY();
        if (header != null) {
            header.offsetTopAndBottom(offset - header.getMeasuredHeight() - header.getTop() + getPaddingTop());
        }
        if (content != null) {
            content.offsetTopAndBottom(offset - content.getTop() + getPaddingTop());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null || header == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - lastY;
                int pos = indicator.getCurrentPosY();
                boolean pullDown = dy > 0 && !content.canScrollVertically(-1);
                boolean pushUp = dy < 0 && pos > 0;
                if (!dragging && Math.abs(dy) > touchSlop && (pullDown || pushUp) && status != PTR_STATUS_LOADING) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                if (dragging) {
                    lastY = ev.getY();
                    moveTo(Math.max(0, pos + (int) (dy / RESISTANCE)), true);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        if (indicator.getCurrentPosY() >= getOffsetToRefresh() && status == PTR_STATUS_PREPARE) {
            status = PTR_STATUS_LOADING;
            moveTo(header.getMeasuredHeight(), false);
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIRefreshBegin(this);
            }
            if (ptrHandler != null) {
                ptrHandler.onRefreshBegin(this);
            } else {
                refreshComplete();
            }
        } else {
            moveTo(0, false);
        }
    }

    private void moveTo(int pos, boolean underTouch) {
        if (status == PTR_STATUS_INIT && pos > 0) {
            status = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        indicator.setCurrentPos(pos);
        requestLayout();
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIPositionChange(this, underTouch, status, indicator);
        }
        if (pos == 0 && status != PTR_STATUS_LOADING && status != PTR_STATUS_INIT) {
            status = PTR_STATUS_INIT;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIReset(this);
            }
        }
    }
}

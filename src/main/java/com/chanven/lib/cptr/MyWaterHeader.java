/*
 * Adapts a WaterDropHeader to the PtrUIHandler callbacks of PtrFrameLayout, so the drop animation
 * can serve as a pull-to-refresh header there. Each PtrUIHandler callback is turned into the
 * header's own onStateChanged, onReleased, onFinish, onPulling or onReleasing calls, always
 * passing null where a RefreshLayout is expected. mState keeps the last state passed on, so each
 * transition reports a correct old state. Position updates become a drag fraction of the refresh
 * offset and are sent as pulling or releasing depending on the drag direction.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;

public class MyWaterHeader extends WaterDropHeader implements PtrUIHandler {
    private int mRotateAniTime = 150;
    protected int startAnimOffset;

    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String KEY_SharedPreferences = "cube_ptr_classic_last_update";

    public MyWaterHeader(Context context) {
        super(context);
        initView(context);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }

    public MyWaterHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }

    public MyWaterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyWaterHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Unlike the other constructors, this one neither calls initView nor sets startAnimOffset,
        // so startAnimOffset stays 0.
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    // Ignores the requested colors and always uses a fixed pair
    @Override
    public void setPrimaryColors(int... colors) {
        super.setPrimaryColors(0xFF3F51B5, 0xFFFCFCFC);
    }


    private void initView(Context context) {
    }



    /**
     * Last RefreshState reported through onStateChanged, starting at None; it is used as the old
     * state in the next transition.
     */
    protected RefreshState mState = RefreshState.None;
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Reports the move from whatever state was last reached back to None, then records None so
        // the next prepare starts from it.
        onStateChanged(null, mState, RefreshState.None);
        mState = RefreshState.None;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // The previous state is passed as the old state before mState moves to Refreshing.
        onStateChanged(null, mState, RefreshState.Refreshing);
        mState = RefreshState.Refreshing;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // Runs the header's release handling with nominal heights of 1, then reports Refreshing
        // again; mState is left as onUIRefreshPrepare set it.
        onReleased(null,1,1);
        onStateChanged(null, mState, RefreshState.Refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        onStateChanged(null, mState, RefreshState.RefreshFinish);
        mState = RefreshState.RefreshFinish;
        // The state is recorded as RefreshFinish before onFinish is called with success true.
        onFinish(null, true);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        float mOffsetToRefresh = frame.getOffsetToRefresh();
        float currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // The fraction of the refresh offset dragged so far, e.g. offset 200 and position 150 give
        // 0.75, and maxDragHeight is then 300. An offset of 0 gives Infinity or NaN here rather
        // than an exception, because the division is in floating point.
        float percent = (float) (currentPos * 1.0 / mOffsetToRefresh);
        int maxDragHeight = (int) (mOffsetToRefresh * 1.5d);
        // A position smaller than the last one means the header is moving back up, so it is sent
        // as releasing; equal positions count as pulling.
        if (currentPos < lastPos) {
            onReleasing(percent, (int) currentPos, (int) mOffsetToRefresh, maxDragHeight);
        } else {
            onPulling(percent, (int) currentPos, (int) mOffsetToRefresh, maxDragHeight);
        }
    }


}

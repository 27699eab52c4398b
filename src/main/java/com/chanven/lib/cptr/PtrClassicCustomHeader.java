/*
 * Pull-to-refresh header view for PtrFrameLayout. It inflates cptr_custom_ptr_header into itself,
 * fills a level-list progress image as the user drags, swaps a title image when the drag crosses
 * the refresh threshold, and plays a frame animation while refreshing. The PtrUIHandler callbacks
 * share animImg and mTitleImage: reset and prepare restore the level-list image, begin replaces it
 * with the loading animation, and complete stops that animation. Separate helpers build a "last
 * updated" text from a timestamp stored in SharedPreferences under a caller-chosen key, and
 * LastUpdateTimeUpdater can re-run that text update every second.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chanven.lib.cptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PtrClassicCustomHeader extends FrameLayout implements PtrUIHandler {
    private int mRotateAniTime = 150;
    /**
     * Drag distance in pixels, from cptr_dp50, that must be passed before the progress image
     * starts advancing.
     */
    protected int startAnimOffset;


    private ImageView mTitleImage;
    private TextView mLastUpdateTextView;
    private LastUpdateTimeUpdater mLastUpdateTimeUpdater = new LastUpdateTimeUpdater();
    /**
     * -1 means no timestamp has been loaded or stored; once read from preferences the value is
     * cached here.
     */
    private long mLastUpdateTime = -1;
    private boolean mShouldShowLastUpdate;

    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String KEY_SharedPreferences = "cube_ptr_classic_last_update";
    /**
     * SharedPreferences key for this header's timestamp; while null or empty, no last-update text
     * is produced.
     */
    private String mLastUpdateTimeKey;

    public PtrClassicCustomHeader(Context context) {
        super(context);
        initViews(null);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }

    public PtrClassicCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }

    public PtrClassicCustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
        startAnimOffset = context.getResources().getDimensionPixelOffset(R.dimen.cptr_dp50);
    }
    protected AnimationDrawable loadingAnim;
    protected ImageView animImg;
    protected void initViews(AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so only the default of 150 applies to
        // the rotate time.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (array != null) {
            mRotateAniTime = array.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, mRotateAniTime);
        }
        // Inflating with this as root attaches the layout to this view, so the ids are looked up
        // beneath it.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.cptr_custom_ptr_header, this);
        animImg = (ImageView) header.findViewById(R.id.image);
        mTitleImage = (ImageView) header.findViewById(R.id.img_notice);
        resetView();
    }

    /**
     * Null or empty keys are ignored and the previous key is kept.
     */
    public void setLastUpdateTimeKey(String key){
        if(!TextUtils.isEmpty(key))
            mLastUpdateTimeKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object object){
        // Uses the object's class name as the key, so all instances of one class share a
        // timestamp; a null object throws NullPointerException.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private void resetView() {
        animImg.setImageResource(R.drawable.level_list_refresh);
        // Level 1 is the starting, nearly empty frame of the level-list; dragging raises it later.
        animImg.getDrawable().setLevel(1);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetView();
        mShouldShowLastUpdate = true;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mShouldShowLastUpdate = true;
        animImg.clearAnimation();
        animImg.setImageResource(R.drawable.level_list_refresh);
        // Restores the level-list image in case a loading animation replaced it, and shows the
        // pull title.
        mTitleImage.setImageResource(R.drawable.refresh_iphone);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mShouldShowLastUpdate = false;
        animImg.setImageResource(R.drawable.anim_list_loading);
        // The cast relies on anim_list_loading being an AnimationDrawable; the reference is kept
        // so complete can stop it.
        loadingAnim = (AnimationDrawable) animImg.getDrawable();
        mTitleImage.setImageResource(R.drawable.loading_iphone);
        loadingAnim.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // loadingAnim stays null until the first begin, so complete arriving first does nothing.
        if(loadingAnim != null){
            loadingAnim.stop();
        }
    }

    private void tryUpdateLastUpdateTime() {
        // The text is hidden when there is no key, or while a refresh is running, since begin
        // clears mShouldShowLastUpdate.
        if(TextUtils.isEmpty(mLastUpdateTimeKey) || !mShouldShowLastUpdate){
            mLastUpdateTextView.setVisibility(View.GONE);
        }else{
            String time = getLastUpdateTime();
            if(TextUtils.isEmpty(time)){
                mLastUpdateTextView.setVisibility(GONE);
            }else{
                mLastUpdateTextView.setVisibility(View.VISIBLE);
                mLastUpdateTextView.setText(time);
            }
        }

    }

    private String getLastUpdateTime(){
        // Loads from preferences only once, and only when a key is set; a missing entry yields -1.
        if(mLastUpdateTime == -1 && !TextUtils.isEmpty(mLastUpdateTimeKey)){
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(KEY_SharedPreferences, Context.MODE_PRIVATE);
            mLastUpdateTime = sharedPreferences.getLong(mLastUpdateTimeKey, -1);
        }
        if(mLastUpdateTime == -1)//没有记录
            return null;
        long diffTime = new Date().getTime() - mLastUpdateTime;
        int seconds = (int) (diffTime / 1000);
        // A timestamp in the future, as after a clock change, or one less than a second old yields
        // null so the text is hidden.
        if(diffTime < 0){
            return null;
        }
        if(seconds <= 0){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.cube_ptr_last_update));

        // Under a minute shows seconds. Otherwise minutes up to 60 are shown as minutes, e.g. 3600
        // s gives "60" minutes, while 3700 s gives 61 minutes and so 1 hour. Hours up to 24 are
        // shown as hours, and beyond that the stored date is printed in full.
        if(seconds < 60){
            sb.append(seconds + getContext().getString(R.string.cube_ptr_seconds_ago));
        }else{
            int minutes = (seconds / 60);
            if(minutes > 60){
                int hours = minutes / 60;
                if(hours > 24){
                    Date date = new Date(mLastUpdateTime);
                    // sDataFormat is a single static SimpleDateFormat shared by all instances.
                    sb.append(sDataFormat.format(date));
                }else{
                    sb.append(hours + getContext().getString(R.string.cube_ptr_hours_ago));
                }
            }else{
                sb.append(minutes + getContext().getString(R.string.cube_ptr_minutes_ago));
            }
        }
        return sb.toString();

    }

    //判断是否发生了下拉的动作
    public void onUIPositionChange(float offsetToRefresh, float currentPos, int lastPos, boolean isUnderTouch, int status) {

        // Same as the PtrUIHandler overload below, but takes raw positions and passes null to the
        // title helpers.
        if(currentPos > startAnimOffset && isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE){
            // Splits the range from startAnimOffset to the threshold into 17 steps and sets twice
            // the step count as the level. For example, threshold 200 and start 50 give a step of
            // about 8.82, so position 138 gives step 9 and level 18, and the threshold itself
            // gives level 34.
            float resolution = (offsetToRefresh - startAnimOffset) / 17f;
            int level = (int) ((currentPos - startAnimOffset) / resolution);
            animImg.getDrawable().setLevel(level * 2);
        }
        // Crossing back below the threshold while touching restores the pull title; crossing above
        // it shows the release title.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromBottomUnderTouch(null);
            }
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromTopUnderTouch(null);
            }
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Positions here are ints, so the subtraction is integer arithmetic before the division by
        // 17f.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        if(currentPos > startAnimOffset && isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE){
            float resolution = (mOffsetToRefresh - startAnimOffset) / 17f;
            int level = (int) ((currentPos - startAnimOffset) / resolution);
            animImg.getDrawable().setLevel(level * 2);
        }

        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromBottomUnderTouch(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                crossRotateLineFromTopUnderTouch(frame);
            }
        }
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        mTitleImage.setImageResource(R.drawable.update_iphone);
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        mTitleImage.setImageResource(R.drawable.refresh_iphone);
    }

    /**
     * Shows the last-update text right away, then reposts itself on this view every 1000 ms while
     * mRunning is set.
     */
    private class LastUpdateTimeUpdater implements Runnable {
        private boolean mRunning = false;

        private void start() {
            // Without a key there is nothing to show, so the loop is never started.
            if (TextUtils.isEmpty(mLastUpdateTimeKey)) {
                return;
            }
            mRunning = true;
            run();
        }

        private void stop() {
            mRunning = false;
            // Clearing the flag alone would still let one already-posted run execute, so the
            // pending callback is removed as well.
            removeCallbacks(this);
        }

        @Override
        public void run() {
            tryUpdateLastUpdateTime();
            if (mRunning) {
                postDelayed(this, 1000);
            }
        }
    }


}

/*
 * A FrameLayout that switches between its own children and three inflated state views. setUp
 * records the existing children as content, then adds the empty, error and progress views hidden.
 * Each show method sets the message, falling back to a default, and calls switchTo. switchTo makes
 * one group visible and hides the rest, animating each view whose visibility changes when a
 * provider is set.
 */
package com.leo.afbaselibrary.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.widgets.emptyprovider.ViewAnimProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of four states over the same place: the content (the children given in the layout),
 * an empty view, a progress view or an error view. Exactly one state is visible at a time; the
 * content is shown at first. Tapping the empty or error view runs the action set with
 * setErrorAndEmptyAction (typically a reload).
 */
public class StateLayout extends FrameLayout {
    /**
     * The children present when setUp runs; views added after that are not switched.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View emptyView;
    private View errorView;
    private View progressView;
    private TextView emptyText;
    private TextView errorText;
    private TextView progressText;
    /**
     * Optional; when null, states switch without animation.
     */
    private ViewAnimProvider animProvider;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist, so they are captured as content.
        setUp();
    }

    private void setUp() {
        // A non-null emptyView marks setup as done, so the children are captured only once.
        if (emptyView != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            // Collected before the state views are added, so the state views never count as
            // content.
            contentViews.add(getChildAt(i));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this as parent to get its layout params, but not attached; they are added
        // below.
        emptyView = inflater.inflate(R.layout.base_state_empty, this, false);
        errorView = inflater.inflate(R.layout.base_state_error, this, false);
        progressView = inflater.inflate(R.layout.base_state_progress, this, false);
        emptyText = emptyView.findViewById(R.id.base_state_empty_text);
        errorText = errorView.findViewById(R.id.base_state_error_text);
        progressText = progressView.findViewById(R.id.base_state_progress_text);
        for (View v : new View[]{emptyView, errorView, progressView}) {
            v.setVisibility(GONE);
            addView(v);
        }
    }

    /**
     * Views added in code before the first state switch count as content too.
     */
    private void ensureSetUp() {
        // Also covers a StateLayout built in code, where onFinishInflate is not called.
        if (emptyView == null) setUp();
    }

    public void setViewSwitchAnimProvider(ViewAnimProvider provider) {
        animProvider = provider;
    }

    public void setErrorAndEmptyAction(OnClickListener action) {
        ensureSetUp();
        emptyView.setOnClickListener(action);
        errorView.setOnClickListener(action);
    }

    public void showContentView() {
        ensureSetUp();
        switchTo(null);
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    public void showEmptyView(String msg) {
        ensureSetUp();
        // A null or empty message falls back to the default; the text is set even when the view is
        // already showing.
        emptyText.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
        switchTo(emptyView);
    }

    public void showErrorView() {
        showErrorView(null);
    }

    public void showErrorView(String msg) {
        ensureSetUp();
        errorText.setText(TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg);
        switchTo(errorView);
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showProgressView(String msg) {
        ensureSetUp();
        progressText.setText(TextUtils.isEmpty(msg) ? "加载中" : msg);
        switchTo(progressView);
    }

    /**
     * target null means the content.
     */
    private void switchTo(View target) {
        for (View v : contentViews) {
            // Content views are visible only when target is null.
            show(v, target == null);
        }
        show(emptyView, target == emptyView);
        show(errorView, target == errorView);
        show(progressView, target == progressView);
    }

    private void show(View v, boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        // A view whose visibility does not change gets no animation, so repeating the current
        // state shows nothing new.
        if (v.getVisibility() == visibility) return;
        v.setVisibility(visibility);
        if (animProvider != null) {
            // The animation starts after the visibility has already been set.
            v.startAnimation(visible ? animProvider.showAnimation() : animProvider.hideAnimation());
        }
    }
}

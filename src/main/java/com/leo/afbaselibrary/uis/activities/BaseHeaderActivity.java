package com.leo.afbaselibrary.uis.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.afbaselibrary.R;

/**
 * A screen with a header. The layout holds the header views (include @layout/base_header, or give
 * own views these ids): R.id.root_head (the header bar), R.id.pre_v_back (back; a click calls
 * onBackPressed), R.id.pre_tv_title (shows getTitleText()) and R.id.pre_tv_operate (the right
 * text of setRigthtxt). Each is optional. init binds the header, then calls
 * initViews(savedInstanceState).
 */
public abstract class BaseHeaderActivity extends BaseActivity {
    /**
     * Null when the layout has no R.id.pre_tv_title, so subclasses check it before use.
     */
    protected TextView tvTitle;

    protected abstract String getTitleText();

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.pre_tv_title);
        if (tvTitle != null) {
            tvTitle.setText(getTitleText());
        }
        View back = findViewById(R.id.pre_v_back);
        if (back != null) {
            // The activity is the listener. A subclass that overrides onClick keeps the back
            // action only if it calls super.
            back.setOnClickListener(this);
        }
        // This runs last, so the header is bound before the subclass sets up its own views.
        initViews(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pre_v_back) {
            onBackPressed();
        }
    }

    /**
     * Shows text as the header's right action (R.id.pre_tv_operate); its click stays with the
     * screen's own binding.
     */
    protected void setRigthtxt(String text) {
        TextView operate = findViewById(R.id.pre_tv_operate);
        if (operate != null) {
            operate.setText(text);
            operate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the header (R.id.root_head) under a transparent status bar with dark status icons.
     */
    protected void setStatus() {
        // Without R.id.root_head, only the dark status icons are applied.
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true);
        View head = findViewById(R.id.root_head);
        // titleBar keeps the header clear of the transparent status bar drawn over it.
        if (head != null) bar.titleBar(head);
        bar.init();
    }
}

/*
 * Each addTab call appends a ViewHolder and an equally weighted child view, so a tab's index is
 * both its position in tabs and its child position. setCurrentSelectedTab does all the switching
 * in one fragment transaction: it hides every other tab's existing fragment, restyles every tab
 * through showState, then adds or shows the chosen fragment and commits at once. Tab titles double
 * as FragmentManager tags, which is how isExist and getCurrentFragment find tabs and fragments.
 * The host context must be a FragmentActivity, since both casts assume it.
 */
package com.leo.afbaselibrary.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of a FragmentActivity: each tab (icon and title) shows its fragment in the
 * activity's view R.id.main_container, one at a time; a fragment is created on first selection
 * and kept, tagged with the tab title. onRestoreInstanceState selects the saved tab (the first one
 * when there is none).
 */
public class TabStripView extends LinearLayout {
    private static final String KEY_SELECTED = "TabStripView.selected";
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#4D8FFE");

    /**
     * Kept in the order tabs were added; a tab's tabIndex is its slot here.
     */
    private final List<ViewHolder> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * Stays -1 until a tab is first selected; onRestoreInstanceState turns a saved -1 into 0.
     */
    private int selected = -1;

    public TabStripView(Context context) {
        this(context, null);
    }

    public TabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Class<? extends BaseFragment> fragmentClass, TabParam param) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_tab_strip_item, this, false);
        ViewHolder holder = new ViewHolder();
        // The size before adding: the third tab added gets index 2, matching its child position in
        // this layout.
        holder.tabIndex = tabs.size();
        holder.tag = param.title;
        holder.fragmentClass = fragmentClass;
        holder.param = param;
        holder.tabView = view;
        holder.icon = view.findViewById(R.id.base_tab_icon);
        holder.title = view.findViewById(R.id.base_tab_title);
        holder.title.setText(param.title);
        if (param.backgroundColor != 0) view.setBackgroundResource(param.backgroundColor);
        // The lambda captures this tab's holder, so a click selects it by index even when it is
        // already the selected tab.
        view.setOnClickListener(v -> setCurrentSelectedTab(holder.tabIndex));
        tabs.add(holder);
        // Width 0 with weight 1 splits the bar evenly: with four tabs each gets a quarter.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // New tabs start in the unselected look; no fragment is created until the tab is selected.
        showState(holder, false);
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isExist(String title) {
        for (ViewHolder holder : tabs) {
            if (holder.tag.equals(title)) return true;
        }
        return false;
    }

    /**
     * Shows the tab's fragment and returns it.
     */
    public BaseFragment setCurrentSelectedTab(int index) {
        // An out-of-range index returns null without touching fragments, styles, selected or the
        // listener.
        if (index < 0 || index >= tabs.size()) return null;
        ViewHolder holder = tabs.get(index);
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A tab whose fragment was never created has nothing to hide but is still restyled.
        for (ViewHolder other : tabs) {
            Fragment f = fm.findFragmentByTag(other.tag);
            if (f != null && other != holder) ft.hide(f);
            showState(other, other == holder);
        }
        // Found when the tab was shown before, including when the FragmentManager restored the
        // fragment after the activity was recreated.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(holder.tag);
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; any failure is rethrown as
                // IllegalStateException.
                fragment = holder.fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + holder.fragmentClass, e);
            }
            ft.add(R.id.main_container, fragment, holder.tag);
        } else {
            ft.show(fragment);
        }
        // Runs the transaction synchronously, so the fragment returned below is already attached,
        // and does not throw after the activity's state was saved.
        ft.commitNowAllowingStateLoss();
        selected = index;
        // The listener hears every successful selection, including a repeat of the current tab.
        if (listener != null) listener.onTabSelected(holder);
        return fragment;
    }

    /**
     * The fragment of the tab with this title, or null before that tab was first shown.
     */
    public BaseFragment getCurrentFragment(String tag) {
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        return (BaseFragment) fm.findFragmentByTag(tag);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED, selected);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle, or a bundle without the key, gives tab 0.
        int index = savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_SELECTED, 0);
        setCurrentSelectedTab(Math.max(index, 0));
    }

    /**
     * setSelected lets selector drawables or colours in the item layout follow the same state as
     * the icon and text.
     */
    private void showState(ViewHolder holder, boolean isSelected) {
        holder.icon.setImageResource(isSelected ? holder.param.iconSelectedResId : holder.param.iconResId);
        holder.title.setTextColor(isSelected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        holder.tabView.setSelected(isSelected);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public static class ViewHolder {
        public String tag;
        public int tabIndex;
        public View tabView;
        public ImageView icon;
        public TextView title;
        Class<? extends BaseFragment> fragmentClass;
        TabParam param;
    }

    /**
     * backgroundColor is a colour resource of the tab (0 for none); the icons are drawable
     * resources for the normal and the selected state.
     */
    public static class TabParam {
        public int backgroundColor;
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int backgroundColor, int iconResId, int iconSelectedResId, String title) {
            this.backgroundColor = backgroundColor;
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }
}

/*
 * Connects SearchLabelActivity to its layout. The constructor looks up each view by id, assigns it
 * to the matching activity field, and attaches click listeners to four views, all of which forward
 * to the activity's onClick. The single-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. unbind reverses this by nulling the fields and
 * detaching the listeners.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SearchLabelActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds it null and throws.
     */
    private SearchLabelActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View viewSearchClose;
    private View viewPreVBack;
    private View viewSearchSure;
    private View viewDelIcon;

    @UiThread
    public SearchLabelActivity_ViewBinding(SearchLabelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLabelActivity_ViewBinding(final SearchLabelActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing
        // from the layout, instead of leaving the field null.
        target.headView = Utils.findRequiredView(source, R.id.headView, "field 'headView'");
        target.resultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'resultList'", RecyclerView.class);
        target.hotSearchList = Utils.findRequiredViewAsType(source, R.id.hot_search_list, "field 'hotSearchList'", RecyclerView.class);
        target.inputText = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'inputText'", EditText.class);
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
        target.hotSearchTitle = Utils.findRequiredViewAsType(source, R.id.hot_search_title, "field 'hotSearchTitle'", TextView.class);
        // del_icon is both the delIcon field and a click source, so it is found once as a plain
        // View and then cast.
        view = Utils.findRequiredView(source, R.id.del_icon, "field 'delIcon' and method 'onClick'");
        target.delIcon = Utils.castView(view, R.id.del_icon, "field 'delIcon'", ImageView.class);
        viewDelIcon = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_close, "method 'onClick'");
        viewSearchClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_sure, "method 'onClick'");
        viewSearchSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_v_back, "method 'onClick'");
        viewPreVBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLabelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.resultList = null;
        target.hotSearchList = null;
        target.inputText = null;
        target.searchTitle = null;
        target.hotSearchTitle = null;
        target.delIcon = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        viewDelIcon.setOnClickListener(null);
        viewDelIcon = null;
        viewSearchClose.setOnClickListener(null);
        viewSearchClose = null;
        viewSearchSure.setOnClickListener(null);
        viewSearchSure = null;
        viewPreVBack.setOnClickListener(null);
        viewPreVBack = null;
    }
}

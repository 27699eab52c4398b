/*
 * Binds AskQuestionActivity's views. The constructor looks up editText, tvOperate and tagLayout in
 * the source view and assigns them to the activity's fields. It also attaches a debounced click
 * listener on tv_ask_notice that calls the activity's no-argument onClick. unbind undoes this by
 * nulling the fields and removing the listener, and it can succeed only once.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.taglayout.TagLayout;

public class AskQuestionActivity_ViewBinding implements Unbinder {
    private AskQuestionActivity target;
    private View tvAskNoticeView;

    @UiThread
    public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
        // Using the window's decor view as root lets the lookups reach every view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'tvOperate'", TextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.category_tag, "field 'tagLayout'", TagLayout.class);
        View view;
        // findRequiredView throws if the id is absent; the description string names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.tv_ask_notice, "method 'onClick'");
        tvAskNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AskQuestionActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching
        // already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.tvOperate = null;
        target.tagLayout = null;

        tvAskNoticeView.setOnClickListener(null);
        tvAskNoticeView = null;
    }
}

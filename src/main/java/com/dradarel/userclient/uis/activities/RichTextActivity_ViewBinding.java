/*
 * Connects RichTextActivity's three annotated fields to views looked up by id, using the
 * activity's decor view when no source view is given. unbind nulls the fields so the activity
 * stops holding the views. Each lookup is required, so a layout that lacks one of the ids fails
 * during binding.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class RichTextActivity_ViewBinding implements Unbinder {
    private RichTextActivity target;

    @UiThread
    public RichTextActivity_ViewBinding(RichTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
        this.target = target;

        target.tvRichtext = Utils.findRequiredViewAsType(source, R.id.tv_richtext, "field 'tvRichtext'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTextActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRichtext = null;
        target.mWebView = null;
        target.roothead = null;
    }
}

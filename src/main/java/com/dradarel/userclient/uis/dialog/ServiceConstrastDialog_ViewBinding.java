/*
 * Binds the three view fields of ServiceConstrastDialog to its window and makes a tap on the
 * background view call onBgClick, with unbind clearing the fields and the listener exactly once.
 * The one-argument constructor searches the dialog's decor view, so the content must already be
 * set.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

public class ServiceConstrastDialog_ViewBinding implements Unbinder {

    private ServiceConstrastDialog target;
    private View view2131822212;

    @UiThread
    public ServiceConstrastDialog_ViewBinding(ServiceConstrastDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceConstrastDialog_ViewBinding(final ServiceConstrastDialog target, View source) {
        this.target = target;

        View view;
        target.cflTag = Utils.findRequiredViewAsType(source, R.id.cfl_tag, "field 'cflTag'", CustomFlowLayout.class);
        // The background view is both a field and a click target, so it is looked up once and used
        // for both.
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onBgClick'");
        target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        view2131822212 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBgClick();
            }
        });
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceConstrastDialog target = this.target;
        // A cleared target means the bindings were already removed, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cflTag = null;
        target.llBg = null;
        target.rv_tag = null;

        view2131822212.setOnClickListener(null);
        view2131822212 = null;
    }
}

/*
 * Binds the views of FeedbackDetailActivity with Butter Knife. The constructor finds each id under
 * a root view and assigns it to the matching activity field, including the StateLayout that drives
 * loading states. unbind clears those fields and the target reference and can succeed only once.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
    private FeedbackDetailActivity target;

    @UiThread
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
        // Without an explicit root, lookups search the decor view of the activity window, which
        // holds the whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so the layout must
        // contain all eight ids with the expected types.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.feedback_detail_stateLayout, "field 'stateLayout'", StateLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.feedback_detail_title, "field 'title'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.feedback_detail_state, "field 'state'", TextView.class);
        target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_detail_content, "field 'feedback_content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.feedback_detail_time, "field 'time'", TextView.class);
        target.response_content = Utils.findRequiredViewAsType(source, R.id.feedback_detail_response_content, "field 'response_content'", TextView.class);
        target.response_time = Utils.findRequiredViewAsType(source, R.id.feedback_detail_response_time, "field 'response_time'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.feedback_detail_response_content_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackDetailActivity target = this.target;
        // Calling unbind a second time finds target null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding on to its views after unbinding.
        target.stateLayout = null;
        target.title = null;
        target.state = null;
        target.feedback_content = null;
        target.time = null;
        target.response_content = null;
        target.response_time = null;
        target.layout = null;
    }
}

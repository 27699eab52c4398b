/*
 * Connects CourseEvaluateActivity's annotated fields to the views in its layout and wires the
 * publish button to commit. The constructor looks up each required view by id and casts it to the
 * field's type. unbind drops those references and the click listener; it works once, and a second
 * call throws.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;

public class CourseEvaluateActivity_ViewBinding implements Unbinder {
    private CourseEvaluateActivity target;

    /**
     * Holds the publish button so unbind can detach its listener.
     */
    private View view2131820595;

    @UiThread
    public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseEvaluateActivity_ViewBinding(final CourseEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing from the layout, and the message names
        // the field and method involved.
        view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'preTvOperate' and method 'commit'");
        target.preTvOperate = Utils.castView(view, R.id.pre_tv_operate, "field 'preTvOperate'", TextView.class);
        view2131820595 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not run commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rootHead = Utils.findRequiredViewAsType(source, top.zibin.luban.R.id.root_head, "field 'rootHead'", RelativeLayout.class);
        target.tvCoureseName = Utils.findRequiredViewAsType(source, R.id.tv_courese_name, "field 'tvCoureseName'", TextView.class);
        target.courseEvaluateRating = Utils.findRequiredViewAsType(source, R.id.course_evaluate_rating, "field 'courseEvaluateRating'", RatingBarView.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseEvaluateActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of reaching fields that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preTvOperate = null;
        target.imgRight = null;
        target.rootHead = null;
        target.tvCoureseName = null;
        target.courseEvaluateRating = null;
        target.rvLabel = null;
        target.etContent = null;

        // The listener is removed so the button no longer calls into the released activity.
        view2131820595.setOnClickListener(null);
        view2131820595 = null;
    }
}

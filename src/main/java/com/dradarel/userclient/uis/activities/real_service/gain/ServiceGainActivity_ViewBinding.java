/*
 * Connects a ServiceGainActivity to the views in its layout and routes their clicks back to it.
 * The binding constructor looks up each view by id, stores most of them in the activity's fields,
 * and attaches a debouncing click listener to every clickable view that forwards to one of the
 * activity's handler methods. It keeps its own reference to each clickable view so that unbind can
 * later detach those listeners. It also nulls the activity's view fields, and it refuses to run a
 * second time.
 */
package com.dradarel.userclient.uis.activities.real_service.gain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dradarel.userclient.R;

/**
 * The activity holds one instance of this class as its Unbinder and calls unbind once, when its
 * views go away.
 */
public class ServiceGainActivity_ViewBinding implements Unbinder {
    /**
     * Remains non-null from construction until unbind, and unbind uses it to detect a second call.
     */
    private ServiceGainActivity target;

    /**
     * Each of these fields holds a view that got a click listener, including those with no field
     * on the activity, so unbind can clear exactly those listeners.
     */
    private View view7f110a5d;
    private View view7f110506;
    private View view7f110507;
    private View view7f11045b;
    private View view7f110509;
    private View view7f110a5f;
    private View view7f110a60;
    private View view7f110a61;
    private View view7f110471;
    private View view7f110472;
    private View view7f110473;
    private View view7f110443;
    private View view7f110445;
    private View view7f110447;
    private View view7f110464;
    private View view7f110467;
    private View view7f110469;
    private View view7f11046b;
    private View view7f1103fb;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the lookups below fail.
     */
    @UiThread
    public ServiceGainActivity_ViewBinding(ServiceGainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Views are searched for beneath source, and the target is captured by every listener created
     * here.
     */
    @UiThread
    public ServiceGainActivity_ViewBinding(final ServiceGainActivity target, View source) {
        this.target = target;

        // Reused for each lookup because the clickable views need both a typed field on the target
        // and a listener on the untyped view.
        View view;
        // When the id is absent, the library throws and names the field and method from this
        // description; binding stops there, and fields set before it stay assigned.
        view = Utils.findRequiredView(source, R.id.tv_current_phase, "field 'tvCurrentPhase' and method 'onTopClick'");
        target.tvCurrentPhase = Utils.castView(view, R.id.tv_current_phase, "field 'tvCurrentPhase'", TextView.class);
        view7f110a5d = view;
        // The debouncing listener drops a click that comes in before the previous click's handling
        // has been released, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler is bound to three views, and the clicked view is passed so the
                // handler can tell current, last and same phase apart.
                target.onTopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_phase, "field 'tvLastPhase' and method 'onTopClick'");
        target.tvLastPhase = Utils.castView(view, R.id.tv_last_phase, "field 'tvLastPhase'", TextView.class);
        view7f110506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTopClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_same_phase, "field 'tvSamePhase' and method 'onTopClick'");
        target.tvSamePhase = Utils.castView(view, R.id.tv_same_phase, "field 'tvSamePhase'", TextView.class);
        view7f110507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTopClick(v);
            }
        });
        // The unit view's handler takes no argument, so this listener discards the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onUnitClick'");
        target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view7f11045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnitClick();
            }
        });
        // These views are only stored and get no listener, so no field below keeps them for
        // unbind.
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
        // The handler bound here is the activity's plain onClick method, which takes no argument
        // and is used only for this view.
        view = Utils.findRequiredView(source, R.id.tv_choose_phase, "field 'tvChoosePhase' and method 'onClick'");
        target.tvChoosePhase = Utils.castView(view, R.id.tv_choose_phase, "field 'tvChoosePhase'", TextView.class);
        view7f110509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // The net margin, gross margin and growth rate views all forward to onBottomTypeClick,
        // which receives the clicked view to tell which one was chosen.
        view = Utils.findRequiredView(source, R.id.tv_net_margin, "field 'tvNetMargin' and method 'onBottomTypeClick'");
        target.tvNetMargin = Utils.castView(view, R.id.tv_net_margin, "field 'tvNetMargin'", TextView.class);
        view7f110a5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTypeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gross_margin, "field 'tvGrossMargin' and method 'onBottomTypeClick'");
        target.tvGrossMargin = Utils.castView(view, R.id.tv_gross_margin, "field 'tvGrossMargin'", TextView.class);
        view7f110a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTypeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_growth_rate, "field 'tvGrowthRate' and method 'onBottomTypeClick'");
        target.tvGrowthRate = Utils.castView(view, R.id.tv_growth_rate, "field 'tvGrowthRate'", TextView.class);
        view7f110a61 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTypeClick(v);
            }
        });
        // The product, clientele and section views share onBottomTagClick in the same way, through
        // the view argument.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onBottomTagClick'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        view7f110471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTagClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clientele, "field 'tvClientele' and method 'onBottomTagClick'");
        target.tvClientele = Utils.castView(view, R.id.tv_clientele, "field 'tvClientele'", TextView.class);
        view7f110472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTagClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_section, "field 'tvSection' and method 'onBottomTagClick'");
        target.tvSection = Utils.castView(view, R.id.tv_section, "field 'tvSection'", TextView.class);
        view7f110473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomTagClick(v);
            }
        });
        // The views from here to the pie chart are display-only, so the activity writes text or
        // data into them and never receives clicks from them.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.tvBallGrowthRate = Utils.findRequiredViewAsType(source, R.id.tv_ball_growth_rate, "field 'tvBallGrowthRate'", TextView.class);
        target.tvBallGrossMargin = Utils.findRequiredViewAsType(source, R.id.tv_ball_gross_margin, "field 'tvBallGrossMargin'", TextView.class);
        target.tvBallNetMargin = Utils.findRequiredViewAsType(source, R.id.tv_ball_net_margin, "field 'tvBallNetMargin'", TextView.class);
        // The cast is checked against PieChart, and a layout element of another class makes
        // binding fail with the field named in the message.
        target.gainPieChart = Utils.findRequiredViewAsType(source, R.id.gain_piechart, "field 'gainPieChart'", PieChart.class);

        // Four percent and money views, but only three ratio views, are looked up, and unbind
        // clears the same eleven fields.
        target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent_1, "field 'percent1'", TextView.class);
        target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent_2, "field 'percent2'", TextView.class);
        target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent_3, "field 'percent3'", TextView.class);
        target.percent4 = Utils.findRequiredViewAsType(source, R.id.percent_4, "field 'percent4'", TextView.class);
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money_1, "field 'money1'", TextView.class);
        target.money2 = Utils.findRequiredViewAsType(source, R.id.money_2, "field 'money2'", TextView.class);
        target.money3 = Utils.findRequiredViewAsType(source, R.id.money_3, "field 'money3'", TextView.class);
        target.money4 = Utils.findRequiredViewAsType(source, R.id.money_4, "field 'money4'", TextView.class);
        target.ratio1 = Utils.findRequiredViewAsType(source, R.id.ratio_1, "field 'ratio1'", TextView.class);
        target.ratio2 = Utils.findRequiredViewAsType(source, R.id.ratio_2, "field 'ratio2'", TextView.class);
        target.ratio3 = Utils.findRequiredViewAsType(source, R.id.ratio_3, "field 'ratio3'", TextView.class);

        // The layout and detail containers have no field on the activity, so the private field is
        // their only reference, and all seven forward the clicked view to onClickItem.
        view = Utils.findRequiredView(source, R.id.layout_1, "method 'onClickItem'");
        view7f110443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_2, "method 'onClickItem'");
        view7f110445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_3, "method 'onClickItem'");
        view7f110447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_4, "method 'onClickItem'");
        view7f110464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        // The detail views are bound the same way as the layout containers and share the same
        // handler.
        view = Utils.findRequiredView(source, R.id.detail_1, "method 'onClickItem'");
        view7f110467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_2, "method 'onClickItem'");
        view7f110469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_3, "method 'onClickItem'");
        view7f11046b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItem(v);
            }
        });

        // The last lookup; once it passes, every required view has been found, and unbind can rely
        // on all listener fields being non-null.
        view = Utils.findRequiredView(source, R.id.pre_v_right, "method 'onContrastClick'");
        view7f1103fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, so the clicked view is ignored.
                target.onContrastClick();
            }
        });
    }

    /**
     * Overrides must call this implementation, which the CallSuper annotation enforces in tooling.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServiceGainActivity target = this.target;
        // A second call, or a call after a failed binding, finds the target already null and is
        // rejected here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields below so a repeated call fails at the check above and does not
        // clear the views again.
        this.target = null;

        // Nulling the activity's view fields lets the views be released while the activity object
        // is still alive.
        target.tvCurrentPhase = null;
        target.tvLastPhase = null;
        target.tvSamePhase = null;
        target.tvUnit = null;
        target.tvEndTime = null;
        target.rvTop = null;
        target.rvBottom = null;
        target.tvChoosePhase = null;
        target.tvNetMargin = null;
        target.tvGrossMargin = null;
        target.tvGrowthRate = null;
        target.tvProduct = null;
        target.tvClientele = null;
        target.tvSection = null;
        target.tvInfo = null;
        target.tvMiddle = null;
        target.tvBallGrowthRate = null;
        target.tvBallGrossMargin = null;
        target.tvBallNetMargin = null;
        target.gainPieChart = null;

        target.percent1 = null;
        target.percent2 = null;
        target.percent3 = null;
        target.percent4 = null;
        target.money1 = null;
        target.money2 = null;
        target.money3 = null;
        target.money4 = null;
        target.ratio1 = null;
        target.ratio2 = null;
        target.ratio3 = null;

        // Each listener holds the target, so removing it from the view breaks the link from the
        // view back to the activity; the field is then cleared too.
        view7f110a5d.setOnClickListener(null);
        view7f110a5d = null;
        view7f110506.setOnClickListener(null);
        view7f110506 = null;
        view7f110507.setOnClickListener(null);
        view7f110507 = null;
        view7f11045b.setOnClickListener(null);
        view7f11045b = null;
        view7f110509.setOnClickListener(null);
        view7f110509 = null;
        view7f110a5f.setOnClickListener(null);
        view7f110a5f = null;
        view7f110a60.setOnClickListener(null);
        view7f110a60 = null;
        view7f110a61.setOnClickListener(null);
        view7f110a61 = null;
        view7f110471.setOnClickListener(null);
        view7f110471 = null;
        view7f110472.setOnClickListener(null);
        view7f110472 = null;
        view7f110473.setOnClickListener(null);
        view7f110473 = null;

        // Clears the four layout containers in the same way as the views above.
        view7f110443.setOnClickListener(null);
        view7f110443 = null;
        view7f110445.setOnClickListener(null);
        view7f110445 = null;
        view7f110447.setOnClickListener(null);
        view7f110447 = null;
        view7f110464.setOnClickListener(null);
        view7f110464 = null;

        view7f110467.setOnClickListener(null);
        view7f110467 = null;
        view7f110469.setOnClickListener(null);
        view7f110469 = null;
        view7f11046b.setOnClickListener(null);
        view7f11046b = null;
        // After this, no view bound by the constructor holds a listener from this binding.
        view7f1103fb.setOnClickListener(null);
        view7f1103fb = null;
    }
}

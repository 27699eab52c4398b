/*
 * Shows an order's service period and how far through it the order is. loadData writes the date
 * range, the remaining time and a percentage progress value, and hides the progress parts when no
 * end date is set. A tap on renew opens the goods detail page for the same goods and closes the
 * current activity.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.utils.TimeUtil;

public class OrderServiceCycleFragment extends BaseOrderFragment {

    @BindView(R.id.tv_surplus_time)
    TextView tvSurplusTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    private NewOrderDetailEntity newOrderDetailEntity;

    @Override
    public void loadData(NewOrderDetailEntity newOrderDetailEntity) {
        super.loadData(newOrderDetailEntity);
        this.newOrderDetailEntity = newOrderDetailEntity;
        // An end date of 0 means an open-ended period: only the start date is shown, and the
        // progress bar, renew button and remaining time are hidden.
        if (0 == newOrderDetailEntity.getEndDate()) {
            invisibility();
            tvTime.setText(TimeUtil.getYmdWithDot(Long.valueOf(newOrderDetailEntity.getStartDate())));
        } else
            tvTime.setText(TimeUtil.getYmdWithDot(Long.valueOf(newOrderDetailEntity.getStartDate())) + "-" + TimeUtil.getYmdWithDot(Long.valueOf(newOrderDetailEntity.getEndDate())));
        // This is set even when hidden, because the view is only made invisible.
        tvSurplusTime.setText(TimeUtil.getSurplusDate(newOrderDetailEntity.getEndDate()));
        // Progress is the surplus days from the start over the total days between start and end;
        // for example, 15 of 30 gives 50.
        int toInt = toInt(TimeUtil.getSurplusDays(newOrderDetailEntity.getStartDate()), TimeUtil.getDays(newOrderDetailEntity.getEndDate()) - TimeUtil.getDays(newOrderDetailEntity.getStartDate()));
        mProgressBar.setProgress(toInt);
    }

    @OnClick(R.id.tv_renew)
    public void renew() {
        startActivity(GoodsdetailActivity.navegate(getActivity(), newOrderDetailEntity.getGoodsId() + ""));
        // Finishing the host activity removes it from the back stack, so going back from the
        // detail page does not return to this order.
        getActivity().finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_service_cycle;
    }


    public void invisibility() {
        mProgressBar.setVisibility(View.GONE);
        // GONE removes the bar's space from the layout, while INVISIBLE keeps the space of the
        // other two views.
        tvRenew.setVisibility(View.INVISIBLE);
        tvSurplusTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses float division, then truncation: toInt(1, 3) is (int) 33.33, which is 33. With y = 0
     * the float result is infinite or NaN, and the cast yields Integer.MAX_VALUE,
     * Integer.MIN_VALUE or 0.
     */
    public static int toInt(int i, int y) {
        return (int) ((float) i / y * 100);
    }
}

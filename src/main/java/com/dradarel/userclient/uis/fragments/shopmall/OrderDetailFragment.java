/*
 * Fills five labels from a NewOrderDetailEntity: its contract, company name, region, expected
 * start date and remark, each written after the base class has handled the entity.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.widget.TextView;

import butterknife.BindView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.utils.StringPlaceUtils;

import java.util.Locale;

/**
 * Function:        普通订单详情
 */

public class OrderDetailFragment extends BaseOrderFragment {
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Base loadData runs first. Each label is then its format string filled with one entity value,
     * and each value passes through StringPlaceUtils.emptyPlace with "--" as its second argument.
     * The bound TextViews must exist, so this can only run between binding and unbind.
     */
    @Override
    public void loadData(NewOrderDetailEntity entity) {
        super.loadData(entity);
        tvSale.setText(String.format(Locale.getDefault(), getString(R.string.order_service_sale_name), StringPlaceUtils.emptyPlace(entity.getContract(), "--")));
        tvBuy.setText(String.format(Locale.getDefault(), getString(R.string.order_service_buy_name), StringPlaceUtils.emptyPlace(entity.getCompanyName(), "--")));
        tvAddress.setText(String.format(Locale.getDefault(), getString(R.string.order_service_address), StringPlaceUtils.emptyPlace(entity.getRegion(), "--")));
        tvTime.setText(String.format(Locale.getDefault(), getString(R.string.order_time), StringPlaceUtils.emptyPlace(entity.getExceptStartDate(), "--")));
        tvRemark.setText(String.format(Locale.getDefault(), getString(R.string.order_remark), StringPlaceUtils.emptyPlace(entity.getRemark(), "--")));
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_detail;
    }
}

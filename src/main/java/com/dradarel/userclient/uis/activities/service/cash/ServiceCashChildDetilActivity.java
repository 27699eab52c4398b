/*
 * Shows a list of account entries for one of three account kinds, picked by the int extra
 * "value_1", under header figures derived from the double extra "value_2". Loading waits two
 * seconds, fills mItems from the MakeVirtualDataUtils list for that kind, and then notifies the
 * adapter. The isBigUnit flag is shared by the header text and the row rendering. The popup opened
 * from pre_v_right flips it, rewrites the header and redraws every row. The row sign depends on
 * the value field, which only getTitleText assigns.
 */
package com.dradarel.userclient.uis.activities.service.cash;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceDebtDetailsEntity;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MakeVirtualDataUtils;

public class ServiceCashChildDetilActivity extends BaseStateRefreshingLoadingActivity<ServiceDebtDetailsEntity> {
    /**
     * Account kind taken from "value_1": 0 and 1 choose the first two branches, and any other
     * number falls to the third. Stays 0 until getTitleText runs.
     */
    private int value;
    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    private PopupWindow mPopupWindow;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    /**
     * When true, amounts are divided by 10000 and suffixed with 万元; when false, they are shown
     * unscaled with 元.
     */
    private boolean isBigUnit = true;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;
    @BindView(R.id.tv_end_balance)
    TextView tvEndBalance;
    /**
     * Base amount for the three header figures, read in initViews; it is 0 when the extra is
     * missing.
     */
    private double total;

    /**
     * Each row binds one ServiceDebtDetailsEntity from mItems into item_cash_detail, reading
     * isBigUnit and value at bind time.
     */
    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new BaseAdapter<ServiceDebtDetailsEntity>(this, R.layout.item_cash_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, ServiceDebtDetailsEntity item, int position) {
                holder.setText(R.id.answer_date, "2017年5月21号");
                holder.setText(R.id.tv_cash_desc, item.getLog());
                // Example: money 25000 in the large unit formats 2.5 with 万元; the prefix is "+"
                // only when value is 1 and "-" in every other case.
                if (isBigUnit) {
                    String format = CommonUtil.getMoneyFormat(item.getMoney() / 10000.0) + "万元";
                    if (value == 0) {
                        holder.setText(R.id.response, "-" + format);
                    } else if (value == 1) {
                        holder.setText(R.id.response, "+" + format);
                    } else {
                        holder.setText(R.id.response, "-" + format);
                    }
                } else {
                    String format = CommonUtil.getMoneyFormat(item.getMoney()) + "元";
                    if (value == 0) {
                        holder.setText(R.id.response, "-" + format);
                    } else if (value == 1) {
                        holder.setText(R.id.response, "+" + format);
                    } else {
                        holder.setText(R.id.response, "-" + format);
                    }
                }
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Header figures: end balance is total, start is total/3 and the period sum is total*2/3.
        // For total 300000 they are 30, 10 and 20 in 万元 before formatting.
        total = getIntent().getDoubleExtra("value_2", 0);
        super.initViews(savedInstanceState);
        preVRight.setImageResource(R.drawable.ic_service_set);
        tvEndBalance.setText(CommonUtil.getMoneyFormat(total / 10000) + "万元");
        tvStartMoney.setText(CommonUtil.getMoneyFormat(total / 3 / 10000) + "万元");
        tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(total * 2 / 3 / 10000) + "万元");
    }

    @Override
    protected String getTitleText() {
        // Assigning value here is a side effect that the adapter relies on; getPageName calls this
        // method too and reassigns it.
        value = getIntent().getIntExtra("value_1", 0);
        if (value == 0) {
            return "现金账目详情";
        } else if (value == 1) {
            return "银行账目详情";
        } else {
            return "其他资金账目详情";
        }
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void loadData(int page) {
        // The reload is posted 2000 ms later on the RecyclerView. Page 0 clears mItems first, so a
        // refresh replaces the list, while later pages append.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 0) {
                    mItems.clear();
                }
                initData();
            }
        }, 2000);
    }

    private void initData() {

        // Reads the extra again instead of using the value field, so the list choice does not
        // depend on getTitleText having run.
        int value1 = getIntent().getIntExtra("value_1", 0);
        if (value1 == 0) {
            mItems.addAll(MakeVirtualDataUtils.getCashDebtDetailList());
        } else if (value1 == 1) {
            mItems.addAll(MakeVirtualDataUtils.getCashBankDetaiList());
        } else {
            mItems.addAll(MakeVirtualDataUtils.getCashOtherDetaiList());
        }


        mAdapter.notifyDataSetChanged();
        refreshComplete(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_stock_detail;
    }

    /**
     * Returns early while the adapter does not exist yet, because the unit toggle calls
     * notifyDataSetChanged on it. Each tap builds a new popup.
     */
    @OnClick(R.id.pre_v_right)
    public void onClick() {
        if (mAdapter == null) {
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        view.setAlpha(0.8f);
        TextView tvChangeUnit = (TextView) view.findViewById(R.id.tv_change_unit);
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");
        }
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with UNSPECIFIED gives the content its natural width before it is shown, and
        // that width sets the x offset below.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tvReadHelp = (TextView) view.findViewById(R.id.tv_read_help);
        // Focusable, outside-touchable and a transparent background together let a tap outside the
        // popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvReadHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助"); //类型页面标题
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvChangeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Flips the unit, then rewrites the header with the same formulas as initViews and
                // redraws the rows, so header and list always show the same unit.
                isBigUnit = !isBigUnit;
                if (isBigUnit) {
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(total / 10000) + "万元");
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(total / 3 / 10000) + "万元");
                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(total * 2 / 3 / 10000) + "万元");
                } else {
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(total) + "元");
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(total / 3) + "元");
                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(total * 2 / 3) + "元");
                }
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });
        // Example: screen 1080 px, popup 300 px and 20 dp = 60 px give an offset of 720. This puts
        // the popup's right edge 20 dp in from the screen edge when rootWithTitle starts at x 0;
        // the -12 dp raises it over the title's bottom.
        int marginTop = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, marginTop, -ScreenUtil.dp2px(12));
    }
}

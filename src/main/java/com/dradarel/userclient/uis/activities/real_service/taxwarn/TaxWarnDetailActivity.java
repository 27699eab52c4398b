/*
 * Shows a tax-account detail screen for the period and the warn entity passed in the launching
 * intent: three header money figures plus a list of rows. Rows are produced locally by loadData,
 * and getAdapter's binder formats each one from the same entity's money and title and the row
 * position. A top-right popup either opens a help page or flips the shared isBigUnit flag, which
 * rewrites the headers and rebinds every row in the other unit.
 */
package com.dradarel.userclient.uis.activities.real_service.taxwarn;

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
import com.dradarel.userclient.entity.ServiceItemWarnEntity;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.utils.CommonUtil;

public class TaxWarnDetailActivity extends BaseStateRefreshingLoadingActivity<ServiceDebtDetailsEntity> {
    /**
     * True shows amounts divided by 10000 with a 万元 suffix; false shows them unscaled in 元. Read
     * by the headers, the row binder and the popup label.
     */
    private boolean isBigUnit = true;

    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;
    @BindView(R.id.tv_end_balance)
    TextView tvEndBalance;

    private String phase;
    private ServiceItemWarnEntity data;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_stock_detail;
    }

    @Override
    protected String getTitleText() {
        return "税务账目详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both extras are read before super.initViews because the row binder reads phase and data.
        // value_2 must be present, since the header lines below dereference data without a check.
        phase = getIntent().getStringExtra("value_1");
        data = getIntent().getParcelableExtra("value_2");
        super.initViews(savedInstanceState);
        preVRight.setImageResource(R.drawable.ic_service_set);
        if (phase != null) {
            // Every slash becomes 年, so a phase like "2020/3" displays as "2020年3".
            String s = phase.replace("/", "年");
            tvTime.setText(s);
        }

        // In the large unit, money 1000000 gives total 1000000/10/10000 = 10, end balance 100 and
        // start 100 - 10 = 90. The start figure is always the end balance less the total.
        tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10 / 10000));
        tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000 - (data.getMoney() / 10 / 10000)));
        tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000));
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new BaseAdapter<ServiceDebtDetailsEntity>(this, R.layout.item_stock_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, ServiceDebtDetailsEntity data, final int position) {
                // Row dates step by three from 10: positions 0, 1 and 2 show days 10, 13 and 16.
                holder.setText(R.id.answer_date, phase + "-" + (10 + position * 3) + "号");
                holder.setText(R.id.desc, "购买女士休闲装缴纳" + TaxWarnDetailActivity.this.data.getTitle());
                if (isBigUnit) {
                    // The cast keeps the fraction. With money 1000000, row 0 shows
                    // 1000000*1/6/10000 ≈ 16.67 and row 2 shows 50.
                    holder.setText(R.id.response, CommonUtil.getMoneyFormat(TaxWarnDetailActivity.this.data.getMoney() * (double)(position + 1) / 6 / 10000) + "万元");
                } else {
                    holder.setText(R.id.response, CommonUtil.getMoneyFormat(TaxWarnDetailActivity.this.data.getMoney() * (double)(position + 1) / 6) + "元");
                }
            }
        };
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(final int page) {
        // Rows appear after a 2000 ms delay. Page 0 clears the list first, so a refresh replaces
        // the rows, while later pages append three more entries each.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 0) {
                    mItems.clear();
                }
                for (int i = 0; i < 3; i++) {
                    ServiceDebtDetailsEntity entity = new ServiceDebtDetailsEntity();
                    mItems.add(entity);
                }
                mAdapter.notifyDataSetChanged();
                // Ends the refreshing state; true is passed on every load.
                refreshComplete(true);
            }
        }, 2000);
    }

    private PopupWindow mPopupWindow;

    @OnClick(R.id.pre_v_right)
    public void onRightClick() {
        // The unit toggle calls mAdapter.notifyDataSetChanged, so the popup is not built before
        // the list adapter exists.
        if (mAdapter == null) {
            return;
        }
        // Each click builds a fresh popup; listeners drop the reference to it after dismissing.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(TaxWarnDetailActivity.this).inflate(R.layout.layout_service_set, null);
        view.setAlpha(0.8f);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with an unspecified size makes getMeasuredWidth valid before the popup is
        // shown; the offset below needs it.
        mPopupWindow.getContentView().measure(0, 0);
        TextView helpRead = view.findViewById(R.id.tv_read_help);
        TextView changeUnit = view.findViewById(R.id.tv_change_unit);
        // The label names the unit a tap switches to, the opposite of the current one.
        if (isBigUnit) {
            changeUnit.setText("切换单位：元");
        } else {
            changeUnit.setText("切换单位：万元");
        }

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helpRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                // Opens the rich-text page titled 阅读帮助 with content selector 5.
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        changeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                isBigUnit = !isBigUnit;
                if (isBigUnit) {

                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10 / 10000));
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000 - (data.getMoney() / 10 / 10000)));
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000));
                } else {
                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10));
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() - (data.getMoney() / 10)));
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney()));
                }
                // Rebinds every row so the row amounts follow the new unit as well.
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });
        int marginRight = 20; //设置右边距
        // The x offset right-aligns the popup 20 dp from the screen edge. For example, a 1080 px
        // screen, a 300 px popup and 20 dp = 60 px give 720 px.
        int dww = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(marginRight);
        // Anchored below the title bar and raised by 12 dp so it overlaps the bar slightly.
        mPopupWindow.showAsDropDown(rootWithTitle, dww, -ScreenUtil.dp2px(12)); //设置layout在PopupWindow中显示的位置
    }
}

/*
 * Shows a demo stock ledger detail list whose summary figures are derived from one fixed number
 * and whose row amounts are random. loadData fills mItems with placeholder entities after a delay,
 * and convert derives each row's text only from its position and isBigUnit. A popup opened from
 * the title-bar icon either opens a help page or flips isBigUnit. Flipping it rewrites the three
 * summary texts and rebinds every row in the chosen unit.
 */
package com.dradarel.userclient.uis.activities.service.stock;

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

/**
 * 存货账目详情
 */

public class ServiceStockDetailActivity extends BaseStateRefreshingLoadingActivity<ServiceDebtDetailsEntity> {

    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    @BindView(R.id.tv_end_balance)
    TextView tvEndBalance;//底部期末余额
    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;//期初金额
    @BindView(R.id.tv_all)
    TextView tvAll;//本期发生合计


    private PopupWindow mPopupWindow;
    /**
     * True shows amounts divided by 10000 with the 万元 suffix, false shows plain 元. Because it
     * starts as true, initViews always takes the first branch.
     */
    private boolean isBigUnit = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_stock_detail;
    }

    @Override
    protected String getTitleText() {
        return "公司存货账目详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        preVRight.setImageResource(R.drawable.ic_service_set);
        //模拟期末余额、期初金额、本期发生合计
        if (isBigUnit){
            // Closing balance is 8181050000 / 10000 = 818105; the long is widened to double first,
            // so the division does not truncate. The opening figure is a third (about 272701.67)
            // and the period total two thirds (about 545403.33), so opening plus period total
            // equals closing.
            tvEndBalance.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000)+"万元");
            tvStartMoney.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000 / 3)+"万元");
            tvAll.setText("本期发生合计："+CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000 / 3*2)+"万元");
        }else {
            tvEndBalance.setText(CommonUtil.getMoneyFormat(8181050000L * 1.0)+"元");
            tvStartMoney.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 3)+"元");
            tvAll.setText("本期发生合计："+CommonUtil.getMoneyFormat((8181050000L * 1.0) / 3*2)+"元");
        }
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(final int page) {
        // Rows appear 2000 ms after the request. Page 0 clears the list first; any other page
        // appends, so each call adds eight more placeholder entities.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 0) {
                    mItems.clear();
                }
                //模拟一条详情实体类列表集合
                for (int i = 0; i < 8; i++) {
                    ServiceDebtDetailsEntity item = new ServiceDebtDetailsEntity();
                    mItems.add(item);
                }
                mAdapter.notifyDataSetChanged();
                refreshComplete(true);
            }
        }, 2000);
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new BaseAdapter<ServiceDebtDetailsEntity>(this, R.layout.item_stock_detail, mItems) {

            @Override
            protected void convert(CommonHolder holder, ServiceDebtDetailsEntity item, int position) {
                String prefix = "";
                String type="";
                String material_type="";
                // The row kind cycles every three positions and the material every four, so the
                // pair repeats every twelve rows. For example, position 5 gives 5 % 3 = 2
                // (transfer, "+") and 5 % 4 = 1 (second material).
                if (position % 3 ==0){
                    prefix = "+";
                    type="入库";
                }else if (position % 3==1){
                    prefix = "-";
                    type="出库";
                }else{
                    prefix="+";
                    type="库存调拨";
                }

                if (position % 4==0){
                    material_type="纽扣";
                }else if (position % 4==1){

                    material_type="男士运动装";
                }else if (position % 4==2){

                    material_type="皮带";
                }else {
                    material_type="女士运动装";
                }
                if (isBigUnit) {
                    // The amount is drawn anew on every bind, from 215560000 up to just under
                    // 431120000, which is 21556 to under 43112 in 万元. Any rebind therefore shows
                    // new values.
                    holder.setText(R.id.response, prefix + CommonUtil.getMoneyFormat(((215560000 + Math.random() * 215560000) * 1.0) / 10000)+"万元");
                } else {
                    holder.setText(R.id.response, prefix + CommonUtil.getMoneyFormat((215560000 + Math.random() * 215560000) * 1.0)+"元");
                }

                holder.setText(R.id.desc, type+"-" + material_type);
                // The day is 8 + 3 × position, so position 0 gives 8 and position 7 gives 29.
                holder.setText(R.id.answer_date, "2017年5月" + (8 + 3 * position) + "号");
            }
        };
    }

    @OnClick({R.id.pre_v_right})
    public void onClick() {
        // The unit switch below calls mAdapter.notifyDataSetChanged, so no popup is offered while
        // mAdapter is null.
        if (mAdapter == null) {
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        contentView.setAlpha(0.8f);

        TextView tvChange = contentView.findViewById(R.id.tv_change_unit);
        if (isBigUnit) {
            tvChange.setText("切换单位：元");
        } else {
            tvChange.setText("切换单位：万元");
        }

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified bounds gives the content its natural width, which the x
        // offset below needs before the popup is shown.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        TextView tv_read_help=contentView.findViewById(R.id.tv_read_help);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup or Back dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_read_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                Bundle bundle=new Bundle();
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);

                ServiceStockDetailActivity.this.startActivity(RichTextActivity.class,
                        bundle);
                mPopupWindow = null;
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                // The summary is rewritten with the same formulas as initViews, so header and rows
                // share one unit. notifyDataSetChanged then rebinds the rows, which also redraws
                // their random amounts.
                isBigUnit = !isBigUnit;
                if (isBigUnit){
                    tvEndBalance.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000)+"万元");
                    tvStartMoney.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000 / 3)+"万元");
                    tvAll.setText("本期发生合计："+CommonUtil.getMoneyFormat((8181050000L * 1.0) / 10000 / 3*2)+"万元");
                }else {
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(8181050000L * 1.0)+"元");
                    tvStartMoney.setText(CommonUtil.getMoneyFormat((8181050000L * 1.0) / 3)+"元");
                    tvAll.setText("本期发生合计："+CommonUtil.getMoneyFormat((8181050000L * 1.0) / 3*2)+"元");
                }
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });

        // The popup's right edge lands 20 dp from the screen's right edge when the anchor starts
        // at the left edge. The negative y offset lifts the popup 12 dp above the anchor's bottom
        // edge.
        int x_off = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, x_off, -ScreenUtil.dp2px(12));

    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

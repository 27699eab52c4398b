/*
 * Shows a tax account detail page whose figures are all derived from one ServiceItemWarnEntity and
 * a period string, both passed in the intent. initViews fills the three header totals. loadData
 * appends placeholder rows after a delay, and the adapter renders each row from its position and
 * that same entity. The right title icon opens a popup that either opens a help page or flips the
 * isBigUnit flag shared by the header and the adapter, then redraws both in the new unit.
 */
package com.dradarel.userclient.uis.activities.service.taxwarn;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
    /**
     * True shows amounts in units of ten thousand (money / 10000); false shows raw money. The
     * header, the rows and the popup label all read it.
     */
    private boolean isBigUnit = true;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Both extras are read before super.initViews, so phase and data are already set when the
        // base class setup runs.
        String value = getIntent().getStringExtra("value_1");
        phase = value;
        data = getIntent().getParcelableExtra("value_2");
        //初始化通用界面控件
        super.initViews(savedInstanceState);
        //设置右顶部图标
        preVRight.setImageResource(R.drawable.ic_service_set);
        if (value != null) {
            // Every slash in the period string becomes the year character; the raw value stays in
            // phase for the row dates.
            String replace = value.replace("/", "年");
            tvTime.setText(replace);
        }
        // With money 1,000,000 in the large unit: total = 1,000,000 / 10 / 10000 = 10, opening =
        // 100 - 10 = 90, and closing = 100. The opening figure is always closing minus total.
        tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10d / 10000));
        tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000d - data.getMoney() / 10d / 10000));
        tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000d));
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new BaseAdapter<ServiceDebtDetailsEntity>(this, R.layout.item_stock_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, ServiceDebtDetailsEntity item, int position) {
                // The row date is the raw period plus a day of 10 + 3 × position, so rows 0, 1 and
                // 2 show days 10, 13 and 16.
                holder.setText(R.id.answer_date, phase + "-" + (10 + position * 3) + "号");
                holder.setText(R.id.desc, "购买女士休闲装缴纳" + data.getTitle());
                if (isBigUnit) {
                    // Each row amount is (position + 1) sixths of money; with money 1,000,000 in
                    // the large unit, row 0 shows about 16.67 and row 2 shows 50. The item
                    // argument plays no part.
                    holder.setText(R.id.response, CommonUtil.getMoneyFormat(data.getMoney() * ((double) (position + 1)) / 6 / 10000) + "万元");

                } else {
                    holder.setText(R.id.response, CommonUtil.getMoneyFormat(data.getMoney() * ((double) (position + 1)) / 6) + "元");
                }
            }
        };
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(final int page) {
        // After a 2-second delay, page 0 empties the list, then each call appends three empty
        // entities and ends the refresh.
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
                refreshComplete(true);
            }
        }, 2000);
    }

    private PopupWindow mPopupWindow;

    @OnClick(R.id.pre_v_right)
    public void onRightClick() {
        if (mAdapter == null) {
            return;
        }

        // Each tap builds a new popup; both click handlers dismiss it and null the field.
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        view.setAlpha(0.8f);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The content is measured up front so its width is known for the x offset before the popup
        // is shown.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tvReadHelp = view.findViewById(R.id.tv_read_help);
        TextView tvChangeUnit = view.findViewById(R.id.tv_change_unit);
        // The label names the unit the tap will switch to, which is the opposite of the current
        // one.
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");

        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background together with outside-touchable and focusable lets a tap outside or Back
        // dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        tvReadHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();//这个窗口销毁
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvChangeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();//这个窗口销毁
                // The flag is flipped first. The header is then rewritten with the same formulas
                // without the / 10000, and notifyDataSetChanged makes convert re-run so the rows
                // switch unit too.
                isBigUnit = !isBigUnit;
                if (isBigUnit) {
                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10d / 10000));
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000d - data.getMoney() / 10d / 10000));
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney() / 10000d));
                } else {
                    tvAll.setText("本期发生合计：" + CommonUtil.getMoneyFormat(data.getMoney() / 10d));
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getMoney() - data.getMoney() / 10d));
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getMoney()));
                }

                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });
        // The x offset is measured from the anchor's left edge. On a 1080 px screen with a 300 px
        // popup and 20dp = 60 px, that gives 720, which puts the popup's right edge 20dp from the
        // screen edge. The -12dp y offset lifts it onto the title bar.
        int w = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, w, -ScreenUtil.dp2px(12));
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_stock_detail;
    }

    @Override
    protected String getTitleText() {
        return "税务账目详情";
    }
}

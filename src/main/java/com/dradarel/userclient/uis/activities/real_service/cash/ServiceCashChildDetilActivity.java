/*
 * Shows the cash-account entries for one capital type in one period, together with totals for the
 * opening balance, closing balance, increase and decrease. The intent supplies the values: value_1
 * carries a CapitalEntity read in getTitleText, value_2 the phase, value_3 the child organization
 * and value_4 a name. loadData passes these to ZZService.getCashAccountDetail, refills mItems and
 * the four summary TextViews, then hands control to refreshComplete, which picks the content,
 * empty or error view and turns load-more off. The isBigUnit flag is toggled from the popup behind
 * the top-right button. It decides whether every amount is divided by 10000 and shown as 万元 or
 * shown unchanged as 元. The adapter reads the flag on every bind, so notifyDataSetChanged redraws
 * the rows in the current unit.
 */
package com.dradarel.userclient.uis.activities.real_service.cash;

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

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CapitalEntity;
import com.dradarel.userclient.entity.RealCashAccountDetail;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

public class ServiceCashChildDetilActivity extends BaseStateRefreshingLoadingActivity<RealCashAccountDetail.DataEntity> {

    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_1)
    TextView tvAll_1;
    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;
    @BindView(R.id.tv_end_balance)
    TextView tvEndBalance;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Assigned only inside getTitleText; loadData shows a toast and fails the load while it is
     * still null.
     */
    private CapitalEntity capitalEntity;
    private String typeName;
    private PopupWindow mPopupWindow;
    private double total;
    /**
     * The raw amounts in 元 are kept so that switching units can reformat the summary without
     * another request.
     */
    private double initialBalance;
    private double endingBalance;
    private double mIncrease;
    private double mDecrease;
    private String phase;
    private String childOrganizationName;
    private String name;

    //单位显示，默认万元 true
    private boolean isBigUnit = true;

    @Override
    public String getPageName() {
        // Reuses the title, which also re-reads value_1 into capitalEntity as a side effect.
        return  getTitleText();
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return new BaseAdapter<RealCashAccountDetail.DataEntity>(this, R.layout.item_cash_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, RealCashAccountDetail.DataEntity item, int position) {
                holder.setText(R.id.answer_date, item.getDate());
                holder.setText(R.id.tv_cash_desc, item.getName());
                // Example: money 12345 with isBigUnit formats 1.2345 and appends 万元, and being
                // positive it gets a leading "+"; zero or negative amounts get no "+" added here.
                double money = item.getMoney();
                String moneyStr = "";
                if (isBigUnit) {
                    moneyStr = CommonUtil.getMoneyFormat(money / 10000) + "万元";
                } else {
                    moneyStr = CommonUtil.getMoneyFormat(money) + "元";
                }
                if (money > 0) {
                    moneyStr = "+" + moneyStr;
                }
                holder.setText(R.id.response, moneyStr);
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // loadData reads phase, name and childOrganizationName from these fields, so they are
        // filled before super.initViews runs.
        phase = getIntent().getStringExtra("value_2");
        childOrganizationName = getIntent().getStringExtra("value_3");
        name = getIntent().getStringExtra("value_4");

        tvTime.setText(TimeUtil.getYmCh(TimeUtil.getCalenderDate(phase).getTime()));
        super.initViews(savedInstanceState);
        preVRight.setImageResource(R.drawable.ic_service_set);
    }

    @Override
    protected String getTitleText() {
        // A missing value_1 leaves capitalEntity null and yields the generic title; otherwise the
        // type name is prefixed.
        capitalEntity = getIntent().getParcelableExtra("value_1");
        if (capitalEntity == null)
            return "账目详情";
        typeName = capitalEntity.getTypeName();
        return typeName + "账目详情";
    }

    @Override
    protected void refreshComplete(boolean success) {
        if (success) {
            // An empty first page shows the empty view; a failure on the first page shows the
            // error view, while a failure on a later page keeps the current content.
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                stateLayout.showEmptyView("暂无数据");
            } else {
                stateLayout.showContentView();
            }
        } else {
            if (mCurrPage == FIRST_PAGE) {
                stateLayout.showErrorView("加载失败");
            }
        }
        // Rolls back the page counter on a failed later page so a retry asks for the same page
        // again.
        if (!success && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more is disabled after every refresh, so the list always holds one response and
        // page only decides whether mItems is cleared.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(final int page) {
        // Without a capital type the request has no type argument; failing at FIRST_PAGE shows the
        // error view.
        if (capitalEntity == null) {
            showToast("没有获取到类型");
            refreshComplete(false);
            return;
        }
        ZZService.getInstance()
                .getCashAccountDetail(ZZSharedPreferences.getCompanyId(), phase, capitalEntity.getType(), name, childOrganizationName)
                .compose(this.<RealCashAccountDetail>bindLifeCycle())
                .subscribe(new AbsAPICallback<RealCashAccountDetail>() {
                    @Override
                    public void onNext(RealCashAccountDetail realCashAccountDetail) {
                        // Clearing happens before the null check, so a null response on refresh
                        // leaves an empty list and shows the empty view.
                        if (page == FIRST_PAGE)
                            mItems.clear();
                        if (realCashAccountDetail == null) {
                            refreshComplete(true);
                            return;
                        }

                        total = realCashAccountDetail.getTotal();
                        initialBalance = realCashAccountDetail.getInitialBalance();
                        endingBalance = realCashAccountDetail.getEndingBalance();
                        mIncrease = realCashAccountDetail.getIncrease();
                        mDecrease = realCashAccountDetail.getDecrease();
                        // Uses the same formatting branches as the unit toggle in onClick; a
                        // change to one must be mirrored in the other.
                        if (isBigUnit) {
                            tvStartMoney.setText(CommonUtil.getMoneyFormat(initialBalance / 10000) + "万元");
                            tvEndBalance.setText(CommonUtil.getMoneyFormat(endingBalance / 10000) + "万元");
                            tvAll_1.setText(CommonUtil.getMoneyFormat(mIncrease / 10000) + "万元");
                            tvAll.setText(CommonUtil.getMoneyFormat(mDecrease / 10000) + "万元");
                        } else {
                            tvStartMoney.setText(CommonUtil.getMoneyFormat(initialBalance) + "元");
                            tvEndBalance.setText(CommonUtil.getMoneyFormat(endingBalance) + "元");
                            tvAll_1.setText(CommonUtil.getMoneyFormat(mIncrease) + "元");
                            tvAll.setText(CommonUtil.getMoneyFormat(mDecrease) + "元");
                        }

                        List<RealCashAccountDetail.DataEntity> data = realCashAccountDetail.getData();
                        // Null or empty data adds nothing, so the list stays as it is (already
                        // cleared on the first page).
                        if (data != null && data.size() > 0) {
                            mItems.addAll(realCashAccountDetail.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        refreshComplete(true);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 设置按钮
     */
    @OnClick(R.id.pre_v_right)
    public void onClick() {
        // Without an adapter the unit toggle could not redraw the rows, so no popup is opened.
        if (mAdapter == null) return;
        // Creates a new popup on each tap; both item handlers dismiss it and then drop the
        // reference.
        mPopupWindow = new PopupWindow(this);
        View vPopupWindow = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        vPopupWindow.setAlpha(0.8f);
        TextView tvChangeUnit = vPopupWindow.findViewById(R.id.tv_change_unit);
        //判断当前显示的单位，切换显示对应下一个单位
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");
        }

        mPopupWindow.setContentView(vPopupWindow);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with 0,0 means UNSPECIFIED in both directions, so getMeasuredWidth returns the
        // content's natural width, which offX uses below.
        mPopupWindow.getContentView().measure(0, 0);

        TextView tvHelp = vPopupWindow.findViewById(R.id.tv_read_help);
        // 设置PopupWindow可聚焦
        mPopupWindow.setFocusable(true);
        // 响应外部点击事件使其消失
        mPopupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it; a transparent
        // one adds no visible background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvChangeUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Flips the flag and rewrites the summary from the stored raw amounts, then
                // notifyDataSetChanged makes convert reformat every row.
                isBigUnit = !isBigUnit;
                if (isBigUnit) {
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(initialBalance / 10000) + "万元");
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(endingBalance / 10000) + "万元");
                    tvAll_1.setText(CommonUtil.getMoneyFormat(mIncrease / 10000) + "万元");
                    tvAll.setText(CommonUtil.getMoneyFormat(mDecrease / 10000) + "万元");
                } else {
                    tvStartMoney.setText(CommonUtil.getMoneyFormat(initialBalance) + "元");
                    tvEndBalance.setText(CommonUtil.getMoneyFormat(endingBalance) + "元");
                    tvAll_1.setText(CommonUtil.getMoneyFormat(mIncrease) + "元");
                    tvAll.setText(CommonUtil.getMoneyFormat(mDecrease) + "元");
                }
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });
        // Example: with a 1080px screen, a 300px popup and dp2px(20) = 60 at density 3, offX is
        // 720, which puts the popup's right edge 20dp from the screen edge when the anchor starts
        // at x = 0; offY lifts the popup 12dp.
        int offX = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth()
                - ScreenUtil.dp2px(20);
        int offY = -ScreenUtil.dp2px(12);
        mPopupWindow.showAsDropDown(rootWithTitle, offX, offY);
    }

    @Override
    public int getContentViewId() {
        // The layout must contain every id bound by ServiceCashChildDetilActivity_ViewBinding, or
        // binding throws.
        return R.layout.activity_service_stock_detail;
    }
}

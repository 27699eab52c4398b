/*
 * Shows a company's stock-account detail page. It reads organization, date, name and type filters
 * from the launching intent, requests the matching entries, and fills both a list and a block of
 * totals. One boolean unit flag decides whether amounts show in 万元 (divided by 10000) or in 元.
 * Both the row adapter and initTotalData read that flag, so the popup toggle flips it, redraws the
 * totals from the saved response and notifies the adapter. The page loads in a single request, and
 * refreshComplete turns load-more off after every refresh.
 */
package com.dradarel.userclient.uis.activities.real_service.stock;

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
import com.dradarel.userclient.entity.RealStockDetail;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

public class ServiceStockDetailActivity extends BaseStateRefreshingLoadingActivity<RealStockDetail.DataEntity> {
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
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;

    private String name, date, childOrganizationName, typeName;
    private PopupWindow mPopupWindow;
    private RealStockDetail realStockDetail;

    //设置获取活动传值
    @Override
    public void init(Bundle bundle) {
        // The four extras are stored as the request filters that loadData passes to
        // getAccountDetail; value_2 must also be a date that TimeUtil.getCalenderDate can parse,
        // as the header line below relies on it.
        childOrganizationName = getIntent().getStringExtra("value_1");
        date = getIntent().getStringExtra("value_2");
        name = getIntent().getStringExtra("value_3");
        typeName = getIntent().getStringExtra("value_4");

        super.init(bundle);
        // Shows the requested period in the header as year-and-month text derived from the date
        // extra.
        tvTime.setText(TimeUtil.getYmCh(TimeUtil.getCalenderDate(date).getTime()));
    }

    //获取统计分析名
    @Override
    public String getPageName() {
        // The analytics page name reuses the screen title, so changing getTitleText changes both.
        return getTitleText();
    }

    //获取Adapter
    @Override
    protected MultiItemTypeAdapter getAdapter() {
        // Each row reads isBigUnit at bind time, so notifyDataSetChanged re-renders every visible
        // row in the current unit; for example a money of 25000 shows as the formatted 2.5
        // followed by 万元, or as 25000 followed by 元.
        return new BaseAdapter<RealStockDetail.DataEntity>(this, R.layout.item_stock_detail, mItems) {
            @Override
            protected void convert(CommonHolder holder, RealStockDetail.DataEntity data, int i) {
                if (isBigUnit) holder.setText(R.id.response, CommonUtil.getMoneyFormat(data.getMoney().doubleValue() / 10000.0) + "万元");
                else holder.setText(R.id.response, CommonUtil.getMoneyFormat(data.getMoney().doubleValue()) + "元");
                holder.setText(R.id.desc, data.getName());
                holder.setText(R.id.answer_date, data.getDate());
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // This right-hand title icon is the anchor that opens the unit and help popup in onClick.
        preVRight.setImageResource(R.drawable.ic_service_set);
    }


    @Override
    protected void refreshComplete(boolean result) {
        // A success always shows the content; a failure replaces it with the error view only on
        // the first page, so earlier content stays visible after a later failure.
        if (result) {
            stateLayout.showContentView();
        } else {
            if (mCurrPage == FIRST_PAGE) stateLayout.showErrorView("加载失败");
        }
        // A failed later page moves the counter back, so that page is not counted as loaded.
        if (!result && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more is switched off after every refresh, so the list only ever holds what one
        // request returned.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    //显示总金额计数
    private void initTotalData(RealStockDetail data) {
        // A null response leaves whatever totals were shown before.
        if (data == null) return;
        if (isBigUnit) {
            tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getEndingBalance() / 10000.0) + "万元");
            // As in the 元 branch, the initial balance is only scaled by the unit: 30000 shows as 3
            // followed by 万元, and as 30000 followed by 元 after toggling.
            tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getInitialBalance() / 10000.0) + "万元");
            name1.setText("本期出库合计");
            tvAll.setText(CommonUtil.getMoneyFormat(data.getDecrease() / 10000.0) + "万元");
            name2.setText("本期入库库合计");
            tvAll_1.setText(CommonUtil.getMoneyFormat(data.getIncrease() / 10000.0) + "万元");
        } else {
            tvEndBalance.setText(CommonUtil.getMoneyFormat(data.getEndingBalance()) + "元");
            tvStartMoney.setText(CommonUtil.getMoneyFormat(data.getInitialBalance()) + "元");
            name1.setText("本期出库合计");
            tvAll.setText(CommonUtil.getMoneyFormat(data.getDecrease()) + "元");
            name2.setText("本期入库合计");
            tvAll_1.setText(CommonUtil.getMoneyFormat(data.getIncrease()) + "元");
        }
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(int page) {
        // The 全部 choice is replaced by null in the field itself, so this and every later reload
        // send null for the organization.
        if ("全部".equals(childOrganizationName)) childOrganizationName = null;
        ZZService.getInstance()
                .getAccountDetail(ZZSharedPreferences.getCompanyId(), childOrganizationName, date, name, typeName)
                .subscribe(new AbsAPICallback<RealStockDetail>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The progress indicator is hidden before refreshComplete(false) decides
                        // between the error view and the existing content.
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(RealStockDetail data) {
                        // The list is cleared before the null check, so a null response empties
                        // the rows while the totals and realStockDetail from an earlier load stay.
                        mItems.clear();
                        if (data == null) {
                            refreshComplete(true);
                            hideProgress();
                            return;
                        }

                        // Kept so a unit toggle can redraw the totals without a new request.
                        realStockDetail = data;
                        // A null or empty entry list leaves the rows empty while the totals are
                        // still shown.
                        if (data.getData() != null && data.getData().size() != 0) {
                            mItems.addAll(data.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        initTotalData(data);
                        refreshComplete(true);
                        hideProgress();
                    }
                });
    }


    /**
     * Starts as true, so the first load shows 万元; the adapter, initTotalData and the popup label
     * all read it.
     */
    private boolean isBigUnit = true;

    @OnClick(R.id.pre_v_right)
    public void onClick() {
        // The toggle calls notifyDataSetChanged on mAdapter, so the popup is not opened until the
        // adapter exists.
        if (mAdapter == null) return;
        // A fresh popup is built on each tap; either action dismisses it and clears mPopupWindow.
        mPopupWindow = new PopupWindow(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        popupView.setAlpha(0.8f);
        TextView tvChange = (TextView) popupView.findViewById(R.id.tv_change_unit);
        // The label names the unit that a tap switches to, which is the opposite of the current
        // one.
        if (isBigUnit) tvChange.setText("切换单位：元");
        else tvChange.setText("切换单位：万元");
        mPopupWindow.setContentView(popupView);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified specs makes getMeasuredWidth valid before the popup is shown,
        // and offsetX below depends on it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView readHelp = (TextView) popupView.findViewById(R.id.tv_read_help);

        // Focusable and outside-touchable with a transparent background let a tap outside close
        // the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        readHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                // The help page is opened with a title of 阅读帮助 and an integer argument of 5.
                bundle.putString("value_1", "阅读帮助");
                bundle.putInt("value_2", 5);
                startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // The unit is flipped before the totals are redrawn and the rows notified; before
                // the first successful load realStockDetail is null, so only the rows change.
                isBigUnit = !isBigUnit;
                if (realStockDetail != null) initTotalData(realStockDetail);
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });


        // Right-aligns the popup with a 20dp margin, measured from the anchor's left edge; for
        // example, a 1080px screen, a 300px popup and a 60px margin give an offsetX of 720, and
        // the -12dp shift lifts the popup over the bottom of the title bar.
        int offsetX = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, offsetX, -ScreenUtil.dp2px(12));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_stock_detail;
    }

    @Override
    protected String getTitleText() {
        return "公司存货账目详情";
    }
}

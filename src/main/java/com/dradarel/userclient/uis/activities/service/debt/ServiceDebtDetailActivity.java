/*
 * Lists the detail rows for one debt or receivables entry and lets the user switch the amount unit
 * from a popup menu. The intent supplies the debt flag ("value_1"), a total amount ("value_2"), a
 * phase string ("value_3") and a name ("value_4"). loadData builds the rows locally after a one
 * second delay instead of fetching them. The popup's unit toggle flips isBigUnit, pushes it into
 * the DebtDetailAdapter and refreshes the list.
 */
package com.dradarel.userclient.uis.activities.service.debt;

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
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceDebtDetailsEntity;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.adapter.DebtDetailAdapter;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司债权及债务详情
 */
public class ServiceDebtDetailActivity extends BaseStateRefreshingLoadingActivity<ServiceDebtDetailsEntity> {

    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;

    private PopupWindow mPopupWindow;

    /**
     * Starts true and is handed to the adapter when it is built; only the popup's unit option
     * changes it afterwards.
     */
    private boolean isBigUnit = true;

    /**
     * Joined with a day suffix such as "-13" to form the date strings that TimeUtil.getLongTime
     * converts.
     */
    private String phase;
    private double total;
    private String name;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_debt_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        preVRight.setImageResource(R.drawable.ic_service_set);

        phase = getIntent().getStringExtra("value_3");
        total = getIntent().getDoubleExtra("value_2", 0);
        name = getIntent().getStringExtra("value_4");

    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        // The total is narrowed from double to float here, while loadData keeps using the double
        // copy.
        return new DebtDetailAdapter(this, mItems, getIntent().getBooleanExtra("value_1", false),
                (float) getIntent().getDoubleExtra("value_2",0), isBigUnit);
    }

    @Override
    protected String getTitleText() {
        return getIntent().getBooleanExtra("value_1", false) ? "公司债务明细" : "公司债权明细";
    }

    @Override
    protected boolean isShowDivider() {
        return super.isShowDivider();
    }

    @Override
    protected void loadData(final int page) {

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Only page 0 clears; any other page appends the same four rows again.
                if (page == 0) {//當前請求的是第一页
                    mItems.clear();

                }

                List<ServiceDebtDetailsEntity> list = new ArrayList<ServiceDebtDetailsEntity>();
                // A first row with zero amounts and a null description, dated day 13 of the phase.
                list.add(new ServiceDebtDetailsEntity(TimeUtil.getLongTime(phase + "-13"), 0, 0, 0, null));
                double total2 = 0.;
                for (int i = 0; i < 3; i++) {
                    // The day is 10 + 3i (integer maths), so the rows fall on days 10, 13 and 16.
                    // For a total of 600 the row amounts are 100, 200 and 300, and each row also
                    // carries 110% and 10% of that amount (110 and 10 for the first row).
                    total2 = total * (i + 1) / 6;
                    list.add(new ServiceDebtDetailsEntity(TimeUtil.getLongTime(phase + "-" + (10 + (i * 6 / 2))),
                            total2 * 11 / 10, total2 / 10, total2, "通过中国工商银行贷款", name));
                }
                mItems.addAll(list);

                mAdapter.notifyDataSetChanged();
                refreshComplete(true);
            }
        }, 1000);

    }

    @OnClick(R.id.pre_v_right)
    public void onClick() {
        // Without this guard the unit toggle below would dereference a missing adapter.
        if (mAdapter == null) {
            return;
        }

        mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        contentView.setAlpha(0.8f);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measurement must happen before showing, because xoff below needs the measured width.
        mPopupWindow.getContentView().measure(0, 0);
        TextView tvReadHelp = contentView.findViewById(R.id.tv_read_help);
        TextView tvChangeUnit = contentView.findViewById(R.id.tv_change_unit);
        // The label names the unit the user would switch to, not the current one.
        if (isBigUnit) {
            tvChangeUnit.setText("切换单位：元");
        } else {
            tvChangeUnit.setText("切换单位：万元");
        }

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvReadHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                mPopupWindow.dismiss();
                isBigUnit = !isBigUnit;
                ((DebtDetailAdapter) mInnerAdapter).setShowBigUnit(isBigUnit);
                mAdapter.notifyDataSetChanged();
                mPopupWindow = null;
            }
        });

        // Places the popup so its right edge sits 20dp from the screen's right edge, and the -12dp
        // y offset pulls it up over the bottom of the title bar.
        int xoff = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        mPopupWindow.showAsDropDown(rootWithTitle, xoff, -ScreenUtil.dp2px(12));
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

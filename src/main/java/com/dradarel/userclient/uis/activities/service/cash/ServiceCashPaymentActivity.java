/*
 * Shows a list of estimated cash items together with a total, switching between an income side and
 * a payment side by the int extra value_1. Type 0 gives the income texts and the getCashIncome
 * list; any other value gives the payment texts and getCashPay. The total comes from the double
 * extra value_2 and is shown in 万元 or 元. The title-bar button opens a popup that either opens a
 * help page or flips the unit for both the total and the adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceItemEntity;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.adapter.service.ServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.MakeVirtualDataUtils;

import java.util.List;

public class ServiceCashPaymentActivity extends BaseStateRefreshingActivity
{

    @BindView(R.id.tv_gap)
    TextView tvGap;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_gap)
    RecyclerView rvGap;
    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.root_with_title)
    RelativeLayout rootWithTitle;
    /**
     * Created in initBottomView; until then it is null, which onClick guards against.
     */
    private ServiceItemAdapter dataAdapter;
    /**
     * Rebuilt on every button click and set back to null after either popup action dismisses it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts true to match the 万元 text set in initViews; the adapter is told of each change
     * through setBigUnit.
     */
    private boolean isBigUnit = true;
    /**
     * Raw amount in 元; dividing by 10000 gives the 万元 figure, so 1250000 is shown as 125 万元 in the
     * format chosen by getMoneyFormat.
     */
    private double total;

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_service_cash_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        // total is read before the base initialisation runs, so it is already set when the total
        // text is built below.
        total = getIntent().getDoubleExtra("value_2", 0);
        super.initViews(savedInstanceState);
        initBottomView();
        initTitle();
        preVRight.setImageResource(R.drawable.ic_service_set);
        tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
    }

    private void initTitle()
    {
        // Defaults to 0 when the extra is absent, which selects the income subtitle, the same rule
        // used by getTitleText and initData.
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0)
        {
            tvGap.setText("2017年4月预估收项资金情况");
        }
        else
        {
            tvGap.setText("2017年4月预估支项资金情况");
        }
    }

    private void initBottomView()
    {

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        rvGap.setLayoutManager(manager);
        dataAdapter = new ServiceItemAdapter(this, 1);
        rvGap.setAdapter(dataAdapter);


    }

    @Override
    protected String getTitleText()
    {
        int type = getIntent().getIntExtra("value_1", 0);
        if (type == 0)
        {
            return "主要收项类目预估详情";
        }
        else
        {
            return "主要支项类目预估详情";
        }
    }

    @Override
    public void onRefresh()
    {
        // The list is filled only after a 1000 ms delay posted on the list view, so each refresh
        // shows the loading state for about a second.
        rvGap.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                initData();
            }
        }, 1000);
    }

    private void initData()
    {

        int type = getIntent().getIntExtra("value_1", 0);
        List<ServiceItemEntity> items = null;
        if (type == 0)
        {
            items = MakeVirtualDataUtils.getCashIncome();
        }
        else
        {
            items = MakeVirtualDataUtils.getCashPay();
        }
        // The adapter gets the whole list at once; the refresh indicator and the content state are
        // ended only after that.
        dataAdapter.refreshDatas(items);
        refreshComplete();
        loadingComplete(STATE_CONTENT);
    }

    @Override
    public String getPageName()
    {
        return getTitleText();
    }

    @OnClick(R.id.pre_v_right)
    public void onClick()
    {
        if (dataAdapter == null)
        {
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View content = LayoutInflater.from(this).inflate(R.layout.layout_service_set, null);
        content.setAlpha(0.8f);
        mPopupWindow.setContentView(content);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with UNSPECIFIED gives the content its natural size, so getMeasuredWidth is
        // valid before the popup is shown and can be used for offsetX.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tvRead = content.findViewById(R.id.tv_read_help);
        TextView tvUnit = content.findViewById(R.id.tv_change_unit);
        // The label names the unit a tap would switch to: while 万元 is shown it offers 元, and the
        // other way round.
        if (isBigUnit)
        {
            tvUnit.setText("切换单位：元");
        }
        else
        {
            tvUnit.setText("切换单位：万元");
        }
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // or Back dismiss the popup; the drawable is transparent so only the content is seen.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvRead.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "阅读帮助");
                // Passes a title string and the int 5 to RichTextActivity; what 5 selects is
                // decided there.
                bundle.putInt("value_2", 5);
                ServiceCashPaymentActivity.this.startActivity(RichTextActivity.class, bundle);
                mPopupWindow = null;
            }
        });
        tvUnit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPopupWindow.dismiss();

                // The flag is flipped first, so the branch below shows the new unit; for total
                // 1250000, that is 125 万元 in one state and 1250000 元 in the other.
                isBigUnit = !isBigUnit;
                if (isBigUnit)
                {
                    tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total / 10000) + "万元");
                }
                else
                {

                    tvAll.setText("总额：" + CommonUtil.getMoneyFormat(total) + "元");
                }
                dataAdapter.setBigUnit(isBigUnit);

                mPopupWindow = null;
            }
        });
        // x is measured from the anchor's left edge: screen width minus popup width minus 20dp.
        // With a 1080px screen, a 300px popup and 20dp = 60px, that gives 720, leaving the popup's
        // right edge 20dp in from the screen edge. The negative y lifts it 12dp up over the title
        // bar's bottom.
        int offsetX = ScreenUtil.getScreenWidth(this) - mPopupWindow.getContentView().getMeasuredWidth() - ScreenUtil.dp2px(20);
        int offsetY = -ScreenUtil.dp2px(12);
        mPopupWindow.showAsDropDown(rootWithTitle, offsetX, offsetY);
    }
}

/*
 * Shows one company's financial statements as three fragments (balance sheet, cash flow, profit)
 * that share one container, and switches between them by hiding and showing rather than replacing.
 * The type field records which report is visible, and it drives the permission checks, the
 * contrast screen, the email request and the period-list request. The period tabs and the picker
 * derive currentDate from baseDate and broadcast it as an EventDate over EventBus; the fragments
 * are never handed the date directly. The email request sends the same currentDate. onStart and
 * onPause report the page opening and closing to the server.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.EventDate;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.PersonalInfoActivity;
import com.dradarel.userclient.utils.ServicePhaseUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FinancialStatementActivity extends BaseHeaderActivity {

    /**
     * Holds the four period tabs, whose positions 0 to 3 are mapped to periods in onTabSelected.
     */
    @BindView(R.id.fragment_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.financial_profit_sheet)
    TextView profit;

    @BindView(R.id.financial_cash_sheet)
    TextView cash;

    @BindView(R.id.financial_debt_sheet)
    TextView debt;
    @BindView(R.id.financial_change_unit)
    TextView unit;
    @BindView(R.id.financial_company)
    TextView company;
    @BindView(R.id.financial_update_time)
    TextView upadateTime;//更新时间
    @BindView(R.id.financial_date)
    TextView dateView;
    private FragmentDebtSheet mFragment1;// 资产负债表
    private FragmentCashSheet mFragment2;//现金流量表
    private FragmentProfit mFragment3;//利润表
    private FragmentManager mManager;


    private int type = 1;//1资产负债表 2利润表 3现金流量表
    /**
     * Built once, from the period list fetched for the type visible at the first successful open,
     * and reused afterwards, so later report switches do not fetch the list again.
     */
    private OptionsPickerView optionsPickerView;

    private String baseDate;//基准账期
    /**
     * The period shown in dateView, posted to subscribers as an EventDate and sent with the email
     * request.
     */
    private String currentDate;//当前时间
    /**
     * Per-report permission flags that gate the contrast and email actions and trigger the
     * no-permission toasts.
     */
    private CompanyRightEntity companyRight;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The extras are "value_2" for the rights and "value_1" for the company name. If the
        // rights are missing, a fresh CompanyRightEntity stands in so later checks never
        // dereference null; its flags then take that class's defaults.
        companyRight= getIntent().getParcelableExtra("value_2");
        if(null==companyRight){
           companyRight=new CompanyRightEntity();
        }
        baseDate=ServicePhaseUtil.getBasePhase();
        currentDate=baseDate;
        String companyName=getIntent().getStringExtra("value_1");
        company.setText(companyName);
        Calendar calendar=Calendar.getInstance();
        // The label is today's date from the device clock, followed by a fixed "00:00 updated"
        // suffix, not a time reported by the server.
        upadateTime.setText(TimeUtil.getYMdTime(calendar.getTimeInMillis())+"  00:00更新");
        dateView.setText(ServicePhaseUtil.getBasePhase());
        mManager = getSupportFragmentManager();
        // All three fragments are added to the same container in one transaction, and two are
        // hidden, so each exists from the start and keeps its state. Later switches only toggle
        // visibility. Each fragment receives its own permission flag at creation.
        FragmentTransaction fragmentTransaction = mManager.beginTransaction();
        mFragment1 = FragmentDebtSheet.newInstance(companyRight.isBalanceSheet());
        fragmentTransaction.add(R.id.financial_container, mFragment1);
        mFragment2 = FragmentCashSheet.newInstance(companyRight.isCashFlow());
        fragmentTransaction.add(R.id.financial_container, mFragment2);
        mFragment3 = FragmentProfit.newInstance(companyRight.isProfitReport());
        fragmentTransaction.add(R.id.financial_container, mFragment3);
        fragmentTransaction.hide(mFragment2);
        fragmentTransaction.hide(mFragment3);
        fragmentTransaction.commit();
        // The balance sheet is the default report. Without the right it is still shown, and only a
        // toast (no permission, contact the company admin) warns the user.
        type=1;
        if(!companyRight.isBalanceSheet()){
            showToast("您没有权限操作此报表，可联系企业管理员开通");
        }
        debt.setSelected(true);

        // The tab order is significant: onTabSelected maps positions 0 to 3 to the current period,
        // the previous period, the same period a year earlier and more periods.
        mTabLayout.addTab(mTabLayout.newTab().setText("本期"));
        mTabLayout.addTab(mTabLayout.newTab().setText("上期"));
        mTabLayout.addTab(mTabLayout.newTab().setText("同期"));
        mTabLayout.addTab(mTabLayout.newTab().setText("更多账期"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              switch (tab.getPosition()){
                  case 0:
                      currentDate=baseDate;
                      EventBus.getDefault().post(new EventDate(currentDate));
                      break;
                  case 1:
                      currentDate= com.dradarel.userclient.utils.TimeUtil.getLastPhase(baseDate);
                      EventBus.getDefault().post(new EventDate(currentDate));
                      break;
                  case 2:
                      currentDate= com.dradarel.userclient.utils.TimeUtil.getSamePhase(baseDate);
                      EventBus.getDefault().post(new EventDate(currentDate));
                      break;
                  case 3:
                      initPicker();
                      break;
              }
              dateView.setText(currentDate);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected "more periods" tab does not fire onTabSelected, so
                // reselection reopens the picker here.
                if(tab.getPosition()==3){
                    initPicker();
                }
            }
        });
        // Gives each tab 25dp of margin on both its start and end side.
        setUpIndicatorWidth(mTabLayout, 25, 25);
        // Read from shared preferences. It is used only later, as a parameter of the contrast
        // screen, the email request and the period-list request.
        companyId= ZZSharedPreferences.getCompanyId();

    }

    private long companyId;//公司id
    /**
     * Reaches the private tab strip (material's slidingTabIndicator) by reflection to give every
     * tab equal weight with start and end margins.
     */
    private void setUpIndicatorWidth(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The field name is private to the material TabLayout. If it is absent, a stack trace
            // is printed and tabStrip stays null.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout layout = null;
        try {
            if (tabStrip != null) {
                layout = (LinearLayout) tabStrip.get(tabLayout);
            }
            for (int i = 0; i < layout.getChildCount(); i++) {
                View tabView = layout.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);
                // A width of 0 with weight 1 splits the strip equally among the tabs. The margins
                // are only applied on API 17 and above, which is where setMarginStart and
                // setMarginEnd exist.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    layoutParams.setMarginStart(ScreenUtil.dp2px(leftDip));
                    layoutParams.setMarginEnd(ScreenUtil.dp2px(rightDip));
                }
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.financial_contrast, R.id.financial_profit_sheet,
            R.id.financial_email,R.id.financial_cash_sheet, R.id.financial_debt_sheet, R.id.financial_change_unit})
    public
    void onClick(View view) {
        // Lets BaseHeaderActivity handle its own header clicks before the ids of this screen are
        // checked.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.financial_contrast:
                // Blocks the contrast screen when the visible report lacks permission. A type
                // outside 1 to 3 would skip the check, but only 1 to 3 are ever assigned.
                switch (type){
                    case 1:
                        if(!companyRight.isBalanceSheet()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                    case 2:
                        if(!companyRight.isProfitReport()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                    case 3:
                        if(!companyRight.isCashFlow()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                }
                Bundle bundle = new Bundle();
                // Passes the visible report type and the company id under the keys "value_1" and
                // "value_2".
                bundle.putInt("value_1", type);
                bundle.putLong("value_2", companyId);
                startActivity(FinancialContrastActivity.class,bundle);
                break;

            case R.id.financial_email:
                switch (type){
                    case 1:
                        if(!companyRight.isBalanceSheet()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                    case 2:
                        if(!companyRight.isProfitReport()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                    case 3:
                        if(!companyRight.isCashFlow()){
                            showToast("您没有权限操作此报表，可联系企业管理员开通");
                            return;
                        }
                        break;
                }
                // Runs only after the same per-type permission check that the contrast action
                // uses.
                showDialog();
                break;
            case R.id.financial_change_unit:
                // Each fragment flips its own isBigUnit flag, while the label follows mFragment1
                // alone. For example, when mFragment1 is in yuan the label becomes "单位：万元"
                // (ten-thousand yuan), and the others flip too. The three stay in step only while
                // their flags start equal.
                if (mFragment1 != null) {
                    if (mFragment1.isBigUnit) {
                        unit.setText("单位：元");
                        mFragment1.setUnit(false);
                    } else {
                        unit.setText("单位：万元");
                        mFragment1.setUnit(true);
                    }
                }

                if (mFragment2 != null) {
                    if (mFragment2.isBigUnit) {
                        mFragment2.setUnit(false);
                    } else {
                        mFragment2.setUnit(true);
                    }
                }
                if (mFragment3 != null) {
                    if (mFragment3.isBigUnit) {
                        mFragment3.setUnit(false);
                    } else {
                        mFragment3.setUnit(true);
                    }
                }

                break;
            case R.id.financial_debt_sheet:
                profit.setSelected(false);
                cash.setSelected(false);
                debt.setSelected(true);
                type = 1;

                // Hide and show keep every fragment alive. The report is shown even without
                // permission, in which case only a toast warns the user.
                mManager.beginTransaction().hide(mFragment2).hide(mFragment3).show(mFragment1).commit();
                if(!companyRight.isBalanceSheet()){
                    showToast("您没有权限操作此报表，可联系企业管理员开通");
                }
                break;
            case R.id.financial_profit_sheet:
                profit.setSelected(true);
                cash.setSelected(false);
                debt.setSelected(false);
                type = 2;
                mManager.beginTransaction().hide(mFragment1).hide(mFragment2).show(mFragment3).commit();
                if(!companyRight.isProfitReport()){
                    showToast("您没有权限操作此报表，可联系企业管理员开通");
                }
                break;
            case R.id.financial_cash_sheet:
                profit.setSelected(false);
                cash.setSelected(true);
                debt.setSelected(false);
                type = 3;
                mManager.beginTransaction().hide(mFragment1).hide(mFragment3).show(mFragment2).commit();
                if(!companyRight.isCashFlow()){
                    showToast("您没有权限操作此报表，可联系企业管理员开通");
                }
                break;
        }
    }

    /**
     * Built lazily on the first send attempt and reused. Its listeners and message capture the
     * UserEntity and email from that first build, so a later email change is not reflected.
     */
    private AlertDialog mAlertDialog;

    private void showDialog(){
        // Sending needs a stored user with a non-empty email. Otherwise the user is asked to set
        // one and PersonalInfoActivity is opened.
        final UserEntity userBean= ZZSharedPreferences.getUserBean();
        if(null!=userBean&&!TextUtils.isEmpty(userBean.getEmail())){
            if(null==mAlertDialog){
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                View view= LayoutInflater.from(this).inflate(R.layout.layout_email_dialog,null);
                builder.setView(view);
                view.findViewById(R.id.dialog_email_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog.dismiss();
                    }
                });
                view.findViewById(R.id.dialog_email_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog is hidden in both sendMail callbacks, on success and
                        // on error.
                        showProgressDialog("正在发送");
                        sendMail(userBean.getEmail());
                        mAlertDialog.dismiss();
                    }
                });
                TextView textView=(TextView)view.findViewById(R.id.dialog_email_message);
                textView.setText("确认将该财务报表发送至您账号所绑定的邮箱\n\""+userBean.getEmail()+"\"，发送后将不可撤销");
                mAlertDialog=builder.create();
            }
            mAlertDialog.show();
            // Gravity and width are set after show() so that they apply to the dialog's created
            // window, docking it full-width at the bottom. A null background removes the default
            // dialog frame.
            WindowManager.LayoutParams params=mAlertDialog.getWindow().getAttributes();
            params.gravity= Gravity.BOTTOM;
            params.width= WindowManager.LayoutParams.MATCH_PARENT;
            mAlertDialog.getWindow().setAttributes(params);
            mAlertDialog.getWindow().setBackgroundDrawable(null);
        }else{
            showToast("请设置邮箱");
            startActivity(PersonalInfoActivity.class);
        }
    }

    private void sendMail(String emailAddress){
        // Emails the report for currentDate, the period on screen. The visible type is not sent.
        ZZService.getInstance().financialSendMail(currentDate,companyId,emailAddress).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String serverEntity) {
                hideProgress();
                showToast("发送成功");
            }
        });
    }

    /**
     * On the first call this fetches the selectable periods for the current type and company,
     * bound to the activity lifecycle. If the list is null or empty, a toast is shown and the
     * picker stays null, so the next call fetches again.
     */
    private void initPicker() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getFinancialDate(type,companyId)
                    .compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<String>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(List<String> strings) {
                    hideProgress();
                    if (null == strings || strings.size() == 0) {
                        showToast("暂无可选账期");
                        return;
                    }
                    // A final copy of the list, so the selection callback can index into it.
                    final List<String> pickItems = new ArrayList<>();
                    pickItems.addAll(strings);
                    optionsPickerView = new OptionsPickerView.Builder(FinancialStatementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            if (pickItems == null && pickItems.size() <= options1) {
                                return;//防崩
                            }
                            String date = pickItems.get(options1);
                            com.dradarel.userclient.utils.TimeUtil.getDateLineByCh(date);
                            if(currentDate.equals(baseDate)){
                                currentDate=date;
                            }else if(currentDate.equals(com.dradarel.userclient.utils.TimeUtil.getLastPhase(baseDate))){
                                currentDate=com.dradarel.userclient.utils.TimeUtil.getLastPhase(date);
                            }else if(currentDate.equals(com.dradarel.userclient.utils.TimeUtil.getSamePhase(baseDate))){
                                currentDate=com.dradarel.userclient.utils.TimeUtil.getSamePhase(date);
                            }
                            // The picked period becomes the new baseDate, so the previous-period
                            // and same-period tabs are then computed relative to it. It is also
                            // shown and posted as the current date.
                            baseDate=date;
                            currentDate=date;
                            dateView.setText(currentDate);
                            EventBus.getDefault().post(new EventDate(currentDate));
                        }
                    }).setCyclic(false, false, false)
                            .setTitleText("账期选择")
                            .build();
                    optionsPickerView.setPicker(pickItems);
                    optionsPickerView.show();

                }
            });
        } else {
            // Reopens the existing picker without fetching again.
            optionsPickerView.show();
        }
    }

    @Override
    public String getPageName() {
        // Reports the header title "财务报表" (financial statements) as the page name.
        return getTitleText();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the page as opened, using fixed module and page codes. Both callbacks are empty,
        // so the result and any error are ignored.
        startInitPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The matching close report. A pause followed by a resume without a stop would not call
        // onStart, so no open report follows that close.
        closePage();
    }

    public void startInitPage() {
        ZZService.getInstance()
                .startInitPage("BOSS_REPORT", "FINANCE_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String serverEntity) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    public void closePage() {
        ZZService.getInstance()
                .closePage("BOSS_REPORT", "FINANCE_STATEMENT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String serverEntity) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id bound in FinancialStatementActivity_ViewBinding,
        // because each lookup there is required.
        return R.layout.activity_financial_statement;
    }

    @Override
    protected String getTitleText() {
        return "财务报表";
    }
}

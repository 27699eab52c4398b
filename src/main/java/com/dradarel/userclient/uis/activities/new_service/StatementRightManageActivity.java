/*
 * Loads one staff member's report permission flags for a company, shows each flag as the selected
 * state of a text view, lets the user toggle them one at a time or by group, and sends the full
 * set back on save. getCompanyRight fills permissionEntity, and updateShow copies it into the
 * views, so views and flags start equal and each later click flips both. Two group toggles,
 * manage_sel over six views and financial_sel over three, are recomputed after every change. A
 * confirm dialog on the operate view removes the member and returns RESULT_OK.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.nets.ZZService;

public class StatementRightManageActivity extends BaseStateLoadingActivity {

    /**
     * resource, gain, cash, stock, right and debt form the group governed by manage_sel, and
     * fuzhai, profit and cashFlow form the group governed by financial_sel; tvRegistrationss
     * belongs to neither group.
     */
    @BindView(R.id.manage_resource)
    TextView resource;
    @BindView(R.id.manage_gain)
    TextView gain;
    @BindView(R.id.manage_cash)
    TextView cash;
    @BindView(R.id.manage_stock)
    TextView stock;
    @BindView(R.id.manage_zhai_right)
    TextView right;
    @BindView(R.id.manage_debt)
    TextView debt;
    @BindView(R.id.manage_fuzhai_right)
    TextView fuzhai;
    @BindView(R.id.manage_profit_right)
    TextView profit;
    @BindView(R.id.manage_cash_right)
    TextView cashFlow;

    @BindView(R.id.statement_manage_head)
    ImageView head;
    @BindView(R.id.statement_manage_name)
    TextView name;
    @BindView(R.id.statement_manage_post)
    TextView post;

    /**
     * Operate view that opens the removal confirmation; initViews hides it when the intent's
     * value_4 flag is true.
     */
    @BindView(R.id.pre_tv_operate)
    TextView rightView;

    @BindView(R.id.manage_sel)
    TextView manage_sel;

    @BindView(R.id.financial_sel)
    TextView financial_sel;

    @BindView(R.id.tv_registrationss)
    TextView tvRegistrationss;

    /**
     * Built on the first operate click and reused afterwards, so the dialog and its listeners are
     * created once per activity.
     */
    private AlertDialog mAlertDialog;

    /**
     * Read from intent extras value_1 and value_2; each stays 0 when its extra is absent, and
     * every service call here sends both.
     */
    private long companyId = 0;
    private long consumerId = 0;
    /**
     * Null until getCompanyRight succeeds; after that it is the only source of the flags setRight
     * submits, edited in place by the click handlers.
     */
    private CompanyRightEntity permissionEntity;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatus();
        companyId = getIntent().getLongExtra("value_1", 0L);
        consumerId = getIntent().getLongExtra("value_2", 0L);
        // When value_4 is true the member cannot be removed from this screen, so the operate view
        // is hidden.
        if (getIntent().getBooleanExtra("value_4", false)) {
            rightView.setVisibility(View.GONE);
        }
        String realName = getIntent().getStringExtra("value_3");
        String logo = getIntent().getStringExtra("value_5");
        String job = getIntent().getStringExtra("value_6");
        // The header takes the image URL, real name and job from extras value_5, value_3 and
        // value_6; the image is drawn as a circle.
        GlideUtils.loadCircleImage(this, logo, head);
        name.setText(realName);
        post.setText(job);
    }

    /**
     * Handles taps on the permission views. It inverts the tapped view's selected state first,
     * then recomputes both group indicators so they see the new state, and only then inverts the
     * matching entity flag. Because updateShow made views and flags equal, each tap keeps them
     * equal: a selected resource with property true becomes unselected with property false, and
     * manage_sel turns off. manage_tax and manage_competition have no case below, so a tap on them
     * changes only their selected state.
     */
    @Override
    @OnClick({R.id.manage_tax, R.id.manage_competition, R.id.manage_resource,
            R.id.manage_gain, R.id.manage_cash, R.id.manage_stock, R.id.manage_zhai_right, R.id.manage_debt,
            R.id.manage_fuzhai_right, R.id.manage_profit_right, R.id.manage_cash_right, R.id.tv_registrationss})
    public void onClick(View v) {
        super.onClick(v);
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
        checkManageAll();
        checkFinancilAll();
        switch (v.getId()) {
            case R.id.manage_resource:
                permissionEntity.setProperty(!permissionEntity.isProperty());
                break;
            case R.id.manage_gain:
                permissionEntity.setHowabundance(!permissionEntity.isHowabundance()
                );
                break;
            case R.id.manage_cash:
                permissionEntity.setCashKing(!permissionEntity.isCashKing()
                );
                break;
            case R.id.manage_stock:
                permissionEntity.setCompanyStock(!permissionEntity.isCompanyStock()
                );
                break;
            case R.id.manage_zhai_right:
                permissionEntity.setCompanyCreditorRight(!permissionEntity.isCompanyCreditorRight()
                );
                break;
            case R.id.manage_debt:
                permissionEntity.setCompanyDebt(!permissionEntity.isCompanyDebt()
                );
                break;
            case R.id.manage_fuzhai_right:
                permissionEntity.setBalanceSheet(!permissionEntity.isBalanceSheet()
                );
                break;
            case R.id.manage_profit_right:
                permissionEntity.setProfitReport(!permissionEntity.isProfitReport()
                );
                break;
            case R.id.manage_cash_right:
                permissionEntity.setCashFlow(!permissionEntity.isCashFlow()
                );
                break;
            case R.id.tv_registrationss:
                permissionEntity.settvRegistrationss(!permissionEntity.istvRegistrationss()
                );
                break;
            default:
                break;

        }
    }

    /**
     * Handles the operate view, the two group toggles and the save button.
     */
    @OnClick({R.id.pre_tv_operate, R.id.manage_sel, R.id.financial_sel, R.id.sure_setting})
    public void onRightClick(View v) {
        switch (v.getId()) {
            case R.id.pre_tv_operate:
                if (mAlertDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确认踢出此人");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Confirming removes consumerId, the member whose permissions this screen
                    // shows; cancelling only dismisses.
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unBind(consumerId);
                        }
                    });
                    mAlertDialog = builder.create();
                }
                mAlertDialog.show();
                break;
            // A group toggle drives all six members to the opposite of its own current state. If
            // it was on, all become off; otherwise all become on, even those already on. The
            // entity is null-checked because the toggle can be tapped before getCompanyRight has
            // filled it, and then only the views change.
            case R.id.manage_sel:
                if (manage_sel.isSelected()) {
                    resource.setSelected(false);
                    gain.setSelected(false);
                    cash.setSelected(false);
                    stock.setSelected(false);
                    debt.setSelected(false);
                    right.setSelected(false);
                    manage_sel.setSelected(false);
                    if (permissionEntity != null) {
                        permissionEntity.setCashKing(false);
                        permissionEntity.setCompanyStock(false);
                        permissionEntity.setHowabundance(false);
                        permissionEntity.setCompanyDebt(false);
                        permissionEntity.setCompanyCreditorRight(false);
                        permissionEntity.setProperty(false);
                    }
                } else {
                    resource.setSelected(true);
                    gain.setSelected(true);
                    cash.setSelected(true);
                    stock.setSelected(true);
                    debt.setSelected(true);
                    right.setSelected(true);
                    manage_sel.setSelected(true);
                    if (permissionEntity != null) {
                        permissionEntity.setCashKing(true);
                        permissionEntity.setCompanyStock(true);
                        permissionEntity.setHowabundance(true);
                        permissionEntity.setCompanyDebt(true);
                        permissionEntity.setCompanyCreditorRight(true);
                        permissionEntity.setProperty(true);
                    }
                }
                break;
            // Same pattern for the three-view financial group: the balance sheet, profit report
            // and cash flow flags follow their views.
            case R.id.financial_sel:
                if (financial_sel.isSelected()) {
                    fuzhai.setSelected(false);
                    profit.setSelected(false);
                    cashFlow.setSelected(false);
                    financial_sel.setSelected(false);
                    if (permissionEntity != null) {
                        permissionEntity.setCashFlow(false);
                        permissionEntity.setBalanceSheet(false);
                        permissionEntity.setProfitReport(false);
                    }
                } else {
                    fuzhai.setSelected(true);
                    profit.setSelected(true);
                    cashFlow.setSelected(true);
                    financial_sel.setSelected(true);
                    if (permissionEntity != null) {
                        permissionEntity.setCashFlow(true);
                        permissionEntity.setBalanceSheet(true);
                        permissionEntity.setProfitReport(true);
                    }
                }
                break;
            // Saves the current entity flags; the screen closes only when the save succeeds.
            case R.id.sure_setting:
                setRight();
                break;
            default:
                break;
        }
    }

    /**
     * manage_sel turns on only when all six group views are selected, and a single unselected view
     * turns it off.
     */
    private void checkManageAll() {
        if (resource.isSelected() && gain.isSelected() && cash.isSelected()
                && stock.isSelected() && debt.isSelected() && right.isSelected()) {
            manage_sel.setSelected(true);
        } else {
            manage_sel.setSelected(false);
        }
    }

    /**
     * financial_sel turns on only when fuzhai, profit and cashFlow are all selected.
     */
    private void checkFinancilAll() {
        if (fuzhai.isSelected() && profit.isSelected() && cashFlow.isSelected()) {
            financial_sel.setSelected(true);
        } else {
            financial_sel.setSelected(false);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_statment_manage;
    }

    @Override
    protected String getTitleText() {
        return "报表权限信息管理";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Overrides the base class load hook with a fetch of the member's flags.
     */
    @Override
    protected void loadData() {
        getCompanyRight();
    }

    /**
     * Removes the member identified by id from companyId. On success it sets RESULT_OK so the
     * launching screen can tell the member was removed, then closes; on error the screen stays
     * open and shows the server's message.
     */
    private void unBind(long id) {
        showProgressDialog("正在操作");
        ZZService.getInstance().unbindStaff(companyId, id).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    /**
     * Fetches the flags, with the request tied to the activity lifecycle. A non-null result is
     * stored and drawn before the content state is shown. A null result leads to the error state,
     * and an API error leads to the error state plus a toast.
     */
    private void getCompanyRight() {
        ZZService.getInstance()
                .getCompanyRight(companyId, consumerId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyRightEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(CompanyRightEntity companyRightEntity) {
                        if (companyRightEntity != null) {
                            permissionEntity = companyRightEntity;
                            updateShow();
                            loadingComplete(STATE_CONTENT);
                        } else {
                            loadingComplete(STATE_ERROR);
                        }
                    }
                });
    }

    /**
     * Copies every entity flag into its view, then recomputes both group indicators, because
     * copying the flags alone never sets them.
     */
    private void updateShow() {
        tvRegistrationss.setSelected(permissionEntity.istvRegistrationss());
        resource.setSelected(permissionEntity.isProperty());
        gain.setSelected(permissionEntity.isHowabundance());
        cash.setSelected(permissionEntity.isCashKing());
        stock.setSelected(permissionEntity.isCompanyStock());
        right.setSelected(permissionEntity.isCompanyCreditorRight());
        debt.setSelected(permissionEntity.isCompanyDebt());
        fuzhai.setSelected(permissionEntity.isBalanceSheet());
        profit.setSelected(permissionEntity.isProfitReport());
        cashFlow.setSelected(permissionEntity.isCashFlow());
        checkFinancilAll();
        checkManageAll();
    }

    /**
     * Sends all ten flags in this order: tvRegistrationss, property, howabundance, cashKing,
     * companyStock, companyCreditorRight, companyDebt, balanceSheet, profitReport, cashFlow. They
     * are all booleans, so swapped arguments would still compile; the order must match
     * setCompanyRight's parameters. On success it shows a toast and closes without setting a
     * result.
     */
    private void setRight() {
        showProgressDialog("正在设置");
        ZZService.getInstance()
                .setCompanyRight(companyId, consumerId, permissionEntity.istvRegistrationss(),
                        permissionEntity.isProperty(), permissionEntity
                                .isHowabundance(), permissionEntity.isCashKing()
                        , permissionEntity.isCompanyStock(), permissionEntity.isCompanyCreditorRight(),
                        permissionEntity.isCompanyDebt(), permissionEntity.isBalanceSheet(), permissionEntity.isProfitReport(),
                        permissionEntity.isCashFlow())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("权限设置成功");
                        finish();
                    }
                });
    }
}

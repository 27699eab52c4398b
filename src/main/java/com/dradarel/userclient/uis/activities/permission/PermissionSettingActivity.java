/*
 * Lets a user view and edit a set of boolean report permissions for one consumer within one
 * company, and unbind that consumer. onRefresh fetches a CompanyRightEntity from ZZService and
 * keeps it in permissionEntity. updateShow mirrors six of its flags onto the selected state of six
 * TextViews, and each tap on one of those views flips the matching flag in place and redraws.
 * Saving sends the flags back and closes the page on success. Unbinding posts an UnbindStaffEntity
 * on the default EventBus before closing, and all three requests share the company and consumer
 * ids taken from the launching Intent.
 */
package com.dradarel.userclient.uis.activities.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.UnbindStaffEntity;
import com.dradarel.userclient.nets.ZZService;

import org.greenrobot.eventbus.EventBus;

public class PermissionSettingActivity extends BaseStateRefreshingActivity {

    @BindView(R.id.pre_v_right)
    TextView preVRight;
    @BindView(R.id.tv_resources)
    TextView tvResources;
    @BindView(R.id.tv_gain)
    TextView tvGain;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_creditor)
    TextView tvCreditor;
    @BindView(R.id.tv_debt)
    TextView tvDebt;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_competition)
    TextView tvCompetition;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;

    /**
     * Read from the "value_1" Intent extra, and 0 when the Intent has no such extra; every request
     * sends it.
     */
    private long companyId;
    /**
     * Read from the "value_2" extra the same way; it identifies the consumer whose rights are
     * edited or unbound.
     */
    private long consumerId;
    /**
     * Stays null until the first successful load. The toggle handler ignores taps while it is
     * null.
     */
    private CompanyRightEntity permissionEntity;

    @Override
    protected String getTitleText() {
        // The ids are captured here rather than in init, so both fields hold 0 until getTitleText
        // has run, and any request sent before that would carry zeroes.
        companyId = getIntent().getLongExtra("value_1", 0);
        consumerId = getIntent().getLongExtra("value_2", 0);
        return "报表权限设置";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        preVRight.setText("保存");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public void onRefresh() {
        ZZService.getInstance().getCompanyRight(companyId, consumerId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyRightEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // A failed fetch leaves permissionEntity as it was, so when no load has
                        // ever succeeded the toggles and the save button stay inert.
                        loadingComplete(STATE_ERROR);
                        refreshComplete();
                    }

                    @Override
                    public void onNext(CompanyRightEntity entity) {
                        // A null body is handled like an error. The entity is stored before
                        // updateShow because updateShow reads the field, not the argument.
                        if (entity != null) {
                            permissionEntity = entity;
                            updateShow();
                            loadingComplete(STATE_CONTENT);
                        } else {
                            loadingComplete(STATE_ERROR);
                        }
                        // Called on both branches so the refresh indicator ends whether or not
                        // content arrived.
                        refreshComplete();
                    }
                });
    }

    /**
     * Sets the views' selected state, which is the only thing that shows on/off here, so callers
     * must hold a non-null permissionEntity.
     */
    private void updateShow() {
        tvResources.setSelected(permissionEntity.isProperty());
        tvGain.setSelected(permissionEntity.isHowabundance());
        tvCash.setSelected(permissionEntity.isCashKing());
        tvInventory.setSelected(permissionEntity.isCompanyStock());
        tvCreditor.setSelected(permissionEntity.isCompanyCreditorRight());
        tvDebt.setSelected(permissionEntity.isCompanyDebt());
    }

    @Override
    public String getPageName() {
        return "报表权限设置";
    }

    @OnClick({R.id.tv_resources, R.id.tv_gain, R.id.tv_cash, R.id.tv_inventory, R.id.tv_creditor, R.id.tv_debt, R.id.tv_warning, R.id.tv_competition})
    public void onViewClicked(View view) {
        if (permissionEntity == null) return;
        // Each case inverts one flag of the shared entity in place. For example, if isCashKing()
        // is true, a tap on tv_cash stores false, and updateShow then clears tvCash's selected
        // state. Edits live only in memory until save.
        switch (view.getId()) {
            case R.id.tv_resources:
                permissionEntity.setProperty(!permissionEntity.isProperty());
                break;
            case R.id.tv_gain:
                permissionEntity.setHowabundance(!permissionEntity.isHowabundance());
                break;
            case R.id.tv_cash:
                permissionEntity.setCashKing(!permissionEntity.isCashKing());
                break;
            case R.id.tv_inventory:
                permissionEntity.setCompanyStock(!permissionEntity.isCompanyStock());
                break;
            case R.id.tv_creditor:
                permissionEntity.setCompanyCreditorRight(!permissionEntity.isCompanyCreditorRight());
                break;
            case R.id.tv_debt:
                permissionEntity.setCompanyDebt(!permissionEntity.isCompanyDebt());
                break;
        }
        updateShow();
    }

    @OnClick(R.id.pre_v_right)
    public void onSaveClicked() {
        // Without a loaded entity there are no flags to send.
        if (permissionEntity == null) return;

        showProgressDialog("请稍后...");
        // Disabled while the request is in flight so a second tap cannot send a duplicate save;
        // both callbacks enable it again.
        preVRight.setEnabled(false);
        // Sends the entity's current flags. istvRegistrationss has no view on this page, so it
        // goes back with whatever value the fetch returned.
        ZZService.getInstance()
                .setCompanyRight(companyId, consumerId,
                        permissionEntity.istvRegistrationss(),
                        permissionEntity.isProperty(),
                        permissionEntity.isHowabundance(),
                        permissionEntity.isCashKing(),
                        permissionEntity.isCompanyStock(),
                        permissionEntity.isCompanyCreditorRight(),
                        permissionEntity.isCompanyDebt(),
                        false, false, false)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        preVRight.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        preVRight.setEnabled(true);
                        // The page closes only on success; on error it stays open with the edits
                        // kept, so the user can save again.
                        finish();
                    }
                });
    }

    @OnClick(R.id.tv_unbind)
    public void onUnbindClicked() {
        showProgressDialog("请稍后...");
        // Disabled for the same reason as the save button, and enabled again in both callbacks.
        tvUnbind.setEnabled(false);
        ZZService.getInstance()
                .unbindStaff(companyId, consumerId)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        tvUnbind.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        tvUnbind.setEnabled(true);
                        // Posted before finish so subscribers on the default EventBus learn which
                        // consumer was removed; the event carries only consumerId.
                        EventBus.getDefault().post(new UnbindStaffEntity(consumerId));
                        finish();
                    }
                });
    }
}

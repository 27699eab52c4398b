/*
 * Shows one identification record in read-only form and lets the user act on it. The record id and
 * manager flags come from the launching Intent. getIdentificationInfo fetches the record,
 * setIdentificationInfo fills the text and image views and lays out the status section, and the
 * fetch callback stores authId and companyId. The fields authId, companyId, state_s, entity and
 * imageUrls are set by that load and read later by onClick. The logout, delete, re-submit and
 * manage actions therefore act on whatever record the last successful load stored.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gerry.scaledelete.DeletedImageScanDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class NewMyIdentificationInfoActivity extends BaseSwipeBackActivity {
    @BindView(R.id.root_head)
    View roothead;
    @BindView(R.id.my_identification_info_stateLayout)
    StateLayout stateLayout;

    @BindView(R.id.identification_company_short)
    TextView companyShort;
    @BindView(R.id.identification_state)
    TextView state;
    @BindView(R.id.add_identification_name)
    EditText name;
    @BindView(R.id.add_identification_idcard_number)
    EditText id_card;
    @BindView(R.id.add_identification_company)
    EditText company;
    @BindView(R.id.add_identification_license_number)
    EditText license;
    @BindView(R.id.add_identification_trade)
    TextView trade;
    @BindView(R.id.add_identification_region)
    TextView region;
    @BindView(R.id.identification_spc_region)
    TextView spc_region;
    @BindView(R.id.add_identification_job)
    TextView job;

    @BindView(R.id.identification_submit_time)
    TextView submit_time;
    @BindView(R.id.identification_pass_type)
    TextView pass_type;
    @BindView(R.id.identification_passs_time)
    TextView pass_time;
    @BindView(R.id.identification_fail_cause)
    TextView fail_cause;

    @BindView(R.id.identification_progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.identification_layout_pass)
    LinearLayout pass;
    @BindView(R.id.identification_layout_fail)
    LinearLayout fail;

    @BindView(R.id.identification_manage)
    TextView manage;
    @BindView(R.id.identification_logout)
    TextView logout;
    @BindView(R.id.identification_delete)
    TextView deleteButton;
    @BindView(R.id.identification_progress_content)
    TextView content;

    @BindView(R.id.identification_third_img)
    ImageView identify_third_img;
    @BindView(R.id.identification_third_gray)
    TextView identify_gray;
    @BindView(R.id.identification_third)
    TextView identify_third;
    @BindView(R.id.identification_button)
    TextView button;

    @BindView(R.id.identification_button1)
    TextView button1;

    @BindView(R.id.add_identification_logo)
    ImageView logo;
    @BindView(R.id.add_identification_idcard_img)
    ImageView id_card_img;
    @BindView(R.id.add_identification_bl_img)
    ImageView bl_img;
    @BindView(R.id.add_identification_permission_img)
    ImageView permisson_img;


    /**
     * Preview list for the image viewer, filled in a fixed order: license, then identity, then
     * reverse identity. Entries are appended on each load and never cleared.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Set only when the audit status is FAIL. It is passed whole to AddIdentificationActivity so
     * the user can re-submit from it.
     */
    private IdentificationEntity entity;
    /**
     * Taken from the record's objectId after a successful load, and used by every logoutAuth call.
     * It stays 0 until then.
     */
    private int authId;//认证ID
    private long companyId;//公司ID
    private long manageId;//管理员ID
    /**
     * Record id from the "id" extra, or -1 when absent. It is reused for retries and forwarded as
     * "value_5" to the permission screen.
     */
    private int mId;
    private String mLogoAttachUrl;//公司logo
    /**
     * Holds "SUCCESS" (for SUCCESS or PLATFORM), "FAIL", or null for any other status. onClick
     * uses it to choose between logout and re-submit.
     */
    private String state_s;
    /**
     * From the "value_1" extra. It only affects the SUCCESS/PLATFORM layout branch.
     */
    private boolean isManager;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();

        // Missing extras fall back to -1 for the id, false for the manager flag and 0 for the
        // manager id.
        mId = getIntent().getIntExtra("id", -1);
        isManager = getIntent().getBooleanExtra("value_1", false);
        manageId = getIntent().getLongExtra("value_2", 0);

        // The four EditTexts display the record without accepting input, so this must run before
        // any text is set.
        setViewNoEditable();
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // The same handler covers both the error and the empty view. It shows progress again and
        // repeats the fetch with the same mId.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                getIdentificationInfo(mId);
            }
        });
        stateLayout.showProgressView("正在加载");
        getIdentificationInfo(mId);
    }

    /**
     * Turning off both focus and enabled state keeps the fields from taking focus or opening a
     * keyboard, while they can still show text.
     */
    private void setViewNoEditable() {
        name.setFocusable(false);
        name.setEnabled(false);
        id_card.setFocusable(false);
        id_card.setEnabled(false);
        company.setFocusable(false);
        company.setEnabled(false);
        license.setFocusable(false);
        license.setEnabled(false);
    }

    /**
     * 获取认证信息
     */
    private void getIdentificationInfo(int id) {
        // The request is bound to the activity lifecycle. On error the error view and a toast are
        // shown, and none of the stored ids change.
        ZZService.getInstance().getAuthInfo(id).compose(bindLifeCycle()).subscribe(new AbsAPICallback<IdentificationEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                stateLayout.showErrorView();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(IdentificationEntity identificationEntity) {
                // The views are filled and the ids stored before the content view is switched in.
                // When the action buttons appear, authId and companyId already belong to this
                // record.
                setIdentificationInfo(identificationEntity);

                authId = identificationEntity.getObjectId();
                companyId = identificationEntity.getCompanyId();

                stateLayout.showContentView();
            }
        });
    }

    /**
     * 设置认证信息
     */
    private void setIdentificationInfo(IdentificationEntity entity) {
        // Each non-null URL is added to imageUrls, so a null license URL leaves no slot for it in
        // the list.
        String licenseAttachUrl = entity.getLicenseAttachUrl();
        if (licenseAttachUrl != null) {
            imageUrls.add(licenseAttachUrl);
        }
        // Loading runs even when the URL is null. Only adding it to the list is guarded.
        GlideUtils.loadImage(this, licenseAttachUrl, bl_img);

        // Kept for the manage flow, where it is passed as "value_4". The identity image below is
        // what goes into the logo view.
        mLogoAttachUrl = entity.getLogoAttachUrl();
        String identityAttachUrl = entity.getIdentityAttachUrl();
        if (identityAttachUrl != null) {
            imageUrls.add(identityAttachUrl);
        }
        GlideUtils.loadImage(this, identityAttachUrl, logo);

        // Unlike the two URLs above, an empty string is also skipped here, both for loading and
        // for the preview list.
        String reverseIdentityUrl = entity.getReverseIdentityUrl();
        if (reverseIdentityUrl != null && !reverseIdentityUrl.isEmpty()) {
            GlideUtils.loadImage(this, reverseIdentityUrl, id_card_img);
            imageUrls.add(reverseIdentityUrl);
        }

        companyShort.setText(entity.getCompanyShort());
        name.setText(entity.getName());
        id_card.setText(entity.getIdentity());
        company.setText(entity.getCompany());
        license.setText(entity.getLicense());
        trade.setText(entity.getCategory());
        region.setText(entity.getAddress());
        spc_region.setText(entity.getDetailAddress());
        job.setText(entity.getPost());

        // The status string chooses the layout. SUCCESS and PLATFORM are treated alike, PROGRESS
        // and FAIL show the progress section, and any other value only hides the action button.
        String auditStatus = entity.getAuditStatus();
        submit_time.setText(entity.getAuditStartTime());
        if ("SUCCESS".equals(auditStatus) || "PLATFORM".equals(auditStatus)) {
            progressLayout.setVisibility(View.GONE);
            // Non-managers get the manage entry hidden and the logout entry restyled. Managers
            // keep the layout's default look here.
            if (!isManager) {
                manage.setVisibility(View.GONE);
                logout.setBackgroundColor(getResources().getColor(R.color.service_color));
                logout.setTextColor(getResources().getColor(R.color.white_normal));
            }
            state_s = "SUCCESS";
        } else if ("PROGRESS".equals(auditStatus)) {
            manage.setVisibility(View.GONE);
            logout.setBackgroundColor(getResources().getColor(R.color.service_color));
            logout.setTextColor(getResources().getColor(R.color.white_normal));
            identify_third_img.setVisibility(View.GONE);
            identify_gray.setVisibility(View.VISIBLE);
            identify_third.setTextColor(Color.parseColor("#696969"));
            progressLayout.setVisibility(View.VISIBLE);
            // With no manager name the message tells the user the review finishes within five
            // working days. Otherwise it names the company administrator who must approve.
            if (TextUtils.isEmpty(entity.getManagerName())) {
                content.setText("资料审核中，我们将在5个工作日内完成审核");
            } else {
                content.setText("请联系企业管理员" + entity.getManagerName() + "进行认证审核");
            }
        } else if ("FAIL".equals(auditStatus)) {
            progressLayout.setVisibility(View.VISIBLE);
            content.setText("失败原因：" + entity.getFailReason());
            identify_third_img.setImageResource(R.mipmap.identify_fail);
            identify_third.setText("认证失败");
            identify_third.setTextColor(Color.parseColor("#E72C2C"));
            manage.setText("重新认证");
            this.entity = entity;
            state_s = "FAIL";
        } else {
            button.setVisibility(View.GONE);
        }

        // This runs after every branch. It overrides the per-branch manage visibility and logout
        // colours, so both end up the same for every status.
        manage.setVisibility(View.GONE);//此字段不显示
        logout.setBackgroundColor(getResources().getColor(R.color.service_color));
        logout.setTextColor(getResources().getColor(R.color.white_normal));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_identification_info;
    }

    @Override
    public String getPageName() {
        return "我的认证详情";
    }

    @Override
    @OnClick({R.id.add_identification_logo, R.id.identification_button, R.id.identification_delete
            , R.id.add_identification_idcard_img, R.id.add_identification_bl_img
            , R.id.identification_manage, R.id.add_identification_permission_img
            , R.id.identification_logout})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The index passed to the viewer selects the starting image in imageUrls. 0 is the
            // license, 1 the identity image shown as the logo, and 2 the reverse identity image.
            // This holds when all three URLs were present. A view with no tag gets a toast instead
            // of the viewer.
            case R.id.add_identification_logo:
                if (logo.getTag() == null) {
                    showToast("无法查看图片");
                    return;
                }
                showScaleDialog(imageUrls, 1);
                break;
            case R.id.add_identification_idcard_img:
                if (id_card_img.getTag() == null) {
                    showToast("无法查看图片");
                    return;
                }
                showScaleDialog(imageUrls, 2);
                break;
            case R.id.add_identification_bl_img:
                if (bl_img.getTag() == null) {
                    showToast("无法查看图片");
                    return;
                }
                showScaleDialog(imageUrls, 0);
                break;
            case R.id.add_identification_permission_img:
                if (permisson_img.getTag() == null) {
                    showToast("无法查看图片");
                    return;
                }
                break;
            case R.id.identification_button:

                //注销已通过的认证
                if ("SUCCESS".equals(state_s)) {
                    // The button is disabled for the duration of the request and re-enabled on
                    // both success and error.
                    showProgressDialog("正在注销");
                    button.setEnabled(false);

                    // Logging out a passed record calls logoutAuth with the stored authId.
                    ZZService.getInstance().logoutAuth(authId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            button.setEnabled(true);
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(String data) {
                            hideProgress();
                            button.setEnabled(true);
                            showToast("注销成功");

                            // RESULT_OK tells the caller the record changed. The profile is then
                            // re-fetched so the cached user data reflects the logout.
                            setResult(RESULT_OK);
                            getUserInfo();
                            finish();
                        }

                    });
                    //重新认证
                } else if ("FAIL".equals(state_s)) {
                    Intent intent = new Intent(this, AddIdentificationActivity.class);
                    intent.putExtra("entity", entity);
                    startActivity(intent);
                    finish();
                }
                break;
            // Calls the same logoutAuth endpoint as logout. On success it sets RESULT_OK and
            // finishes, but it does not refresh the cached profile.
            case R.id.identification_delete:
                showProgressDialog("正在删除");
                ZZService.getInstance().logoutAuth(authId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        deleteButton.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String data) {
                        hideProgress();
                        deleteButton.setEnabled(true);
                        showToast("删除成功");

                        setResult(RESULT_OK);
                        finish();
                    }

                });
                break;
            // Logout only runs after the user confirms in a dialog. Cancel just dismisses it.
            case R.id.identification_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认注销此公司");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // On confirm the dialog is dismissed first, then the progress dialog opens and
                // logoutAuth is called with authId.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        showProgressDialog("正在注销");
                        ZZService.getInstance().logoutAuth(authId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
                            @Override
                            protected void onResultError(ApiException ex) {
                                hideProgress();
                                button.setEnabled(true);
                                showToast(ex.getDisplayMessage());
                            }

                            @Override
                            public void onNext(String data) {
                                hideProgress();
                                button.setEnabled(true);
                                showToast("注销成功");

                                setResult(RESULT_OK);
                                // Same completion as the action button: set RESULT_OK, refresh the
                                // cached profile, then finish.
                                getUserInfo();
                                finish();
                            }

                        });
                    }
                });
                builder.create().show();
                break;
            // For a failed record this re-opens the add screen, the same as the action button.
            // Otherwise it opens the permission screen for this company.
            case R.id.identification_manage:
                if ("FAIL".equals(state_s)) {
                    Intent intent = new Intent(this, AddIdentificationActivity.class);
                    intent.putExtra("entity", entity);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Bundle keys are positional: company id, manager id, the displayed company name,
                // the logo URL and the record id.
                Bundle bundle = new Bundle();
                bundle.putLong("value_1", companyId);
                bundle.putLong("value_2", manageId);
                bundle.putString("value_3", CommonUtil.getEditText(company));
                bundle.putString("value_4", mLogoAttachUrl);
                bundle.putInt("value_5", mId);
                startActivity(PermissionPersonActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Re-fetches the current user's profile. Errors only show a toast.
     */
    private void getUserInfo() {
        ZZService.getInstance().getMyProfileInfo()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        // The fresh profile replaces the one saved in shared preferences, so other
                        // screens read the post-logout state.
                        ZZSharedPreferences.saveUserBean(userEntity);
                    }

                });
    }

    @Override
    protected String getTitleText() {
        return "我的认证";
    }

    /**
     * 显示大图
     */
    private void showScaleDialog(List<String> urls, int showSelectId) {
        // Opens the viewer on the whole imageUrls list, starting at showSelectId.
        DeletedImageScanDialog deletedImageScanDialog = new DeletedImageScanDialog(this, urls, showSelectId);
        deletedImageScanDialog.show(showSelectId, false);
    }
}

/*
 * Shows one submitted identification record read-only. initViews reads an "id" extra,
 * getIdentificationInfo fetches the record, and setIdentificationInfo fills the form, collects
 * image URLs and picks which sections and buttons show from the audit status. onClick then acts on
 * that state: image taps open a zoomable viewer over imageUrls, the main button either cancels a
 * successful record or reopens a failed one for editing, and the delete button removes the record.
 * Cancel and delete both send authId, which is set only after a fetch succeeds, and both close the
 * screen with RESULT_OK.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gerry.scaledelete.DeletedImageScanDialog;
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

import java.util.ArrayList;
import java.util.List;

public class MyIdentificationInfoActivity extends BaseSwipeBackActivity {

    @BindView(R.id.my_identification_info_stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.identification_state)
    TextView state;
    @BindView(R.id.identification_button)
    TextView button;
    @BindView(R.id.identification_submit_time)
    TextView submit_time;
    @BindView(R.id.identification_passs_time)
    TextView pass_time;
    @BindView(R.id.identification_pass_type)
    TextView pass_type;
    @BindView(R.id.identification_layout_fail)
    LinearLayout fail;
    @BindView(R.id.identification_fail_cause)
    TextView fail_cause;
    @BindView(R.id.identification_layout_pass)
    LinearLayout pass;
    @BindView(R.id.identification_button1)
    TextView button1;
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
    @BindView(R.id.add_identification_job)
    TextView job;
    @BindView(R.id.add_identification_region)
    TextView region;
    @BindView(R.id.add_identification_bl_img)
    ImageView bl_img;
    @BindView(R.id.add_identification_idcard_img)
    ImageView id_card_img;
    @BindView(R.id.add_identification_permission_img)
    ImageView permisson_img;
    @BindView(R.id.add_identification_logo)
    ImageView logo;
    @BindView(R.id.identification_delete)
    TextView deleteButton;
    @BindView(R.id.identification_spc_region)
    TextView spc_region;
    /**
     * Server object id of the loaded record. It stays 0 until getIdentificationInfo succeeds, and
     * both cancel and delete send it to logoutAuth.
     */
    private int authId;
    /**
     * Kept only when the status is FAIL, so the resubmit screen can be prefilled with it.
     */
    private IdentificationEntity entity;
    /**
     * Status tag that onClick branches on. It is set only to SUCCESS or FAIL and stays null for
     * pending or unknown statuses, so the main button then does nothing.
     */
    private String state_s;
    /**
     * URLs handed to the image viewer, added in the order license, logo, identity. The logo is
     * added only when non-empty, and the other two only when non-null.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public String getPageName() {
        return "我的认证详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // -1 is passed on when the caller gave no id.
        int id = getIntent().getIntExtra("id", -1);
        setViewNoEditable();
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows progress again and reruns the same fetch with the
        // same id.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                getIdentificationInfo(id);
            }
        });
        stateLayout.showProgressView("正在加载");
        getIdentificationInfo(id);
    }

    /**
     * Turning off both focus and enabled keeps these text fields display-only, so the record can
     * be read but not edited here.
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
     * On failure this shows the error view and the server's message. On success it fills the views
     * first, then stores authId and reveals the content.
     */
    private void getIdentificationInfo(int id) {
        ZZService.getInstance().getAuthInfo(id)
                .subscribe(new AbsAPICallback<IdentificationEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(IdentificationEntity identificationEntity) {
                        setIdentificationInfo(identificationEntity);
                        authId = identificationEntity.getObjectId();
                        stateLayout.showContentView();
                    }
                });
    }


    /**
     * Fills the read-only form and sets the status-specific views. For example, status FAIL shows
     * the fail section with its reason, relabels the time row as the failure time, titles the
     * button for re-authentication and keeps the entity for resubmission.
     */
    private void setIdentificationInfo(IdentificationEntity entity) {
        String url = entity.getLicenseAttachUrl();
        if (url != null) {
            imageUrls.add(url);
        }
        // The image is loaded even when url is null; only the add to imageUrls depends on the
        // check.
        GlideUtils.loadImage(this, url, bl_img);
        url = entity.getLogoAttachUrl();
        // Unlike the other two images, the logo is skipped entirely when null or empty, so it is
        // neither loaded nor listed.
        if (url != null && !url.isEmpty()) {
            GlideUtils.loadImage(this, url, logo);
            imageUrls.add(url);
        }
        url = entity.getIdentityAttachUrl();
        if (url != null) {
            imageUrls.add(url);
        }
        GlideUtils.loadImage(this, url, id_card_img);
        name.setText(entity.getName());
        id_card.setText(entity.getIdentity());
        company.setText(entity.getCompany());
        license.setText(entity.getLicense());
        trade.setText(entity.getCategory());
        region.setText(entity.getAddress());
        spc_region.setText(entity.getDetailAddress());
        job.setText(entity.getPost());
        String state_ = entity.getAuditStatus();
        submit_time.setText(entity.getAuditStartTime());
        // SUCCESS hides delete and turns the main button into cancellation. PROGRESS hides the
        // main button and allows only delete. Any other status hides the main button and leaves
        // the rest at its layout defaults.
        if ("SUCCESS".equals(state_)) {
            state_s = "SUCCESS";
            state.setText("认证成功");
            pass.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            pass_time.setText(entity.getAuditTime());
            button.setText("注 销");
        } else if ("PROGRESS".equals(state_)) {
            state.setText("等待审核");
            pass.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        } else if ("FAIL".equals(state_)) {
            this.entity = entity;
            state_s = "FAIL";
            state.setText("认证失败");
            button.setText("重新认证");
            pass_type.setText("审核失败时间：");
            pass_time.setText(entity.getAuditTime());
            fail.setVisibility(View.VISIBLE);
            fail_cause.setText(entity.getFailReason());
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getTitleText() {
        return "我的认证";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_identification_info1;
    }

    /**
     * Receives taps from the main button, the delete button and the four images. super.onClick
     * runs first for every view.
     */
    @Override
    @OnClick({R.id.identification_button, R.id.add_identification_bl_img, R.id.add_identification_logo,
            R.id.add_identification_idcard_img, R.id.add_identification_permission_img,
            R.id.identification_delete})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_identification_bl_img:
                // A null tag gives a toast instead of the viewer. Index 0 is the first entry added
                // to imageUrls.
                if (bl_img.getTag() == null) {
                    showToast("无法查看图片");
                } else {
                    showScaleDialog(imageUrls, 0);
                }
                break;
            case R.id.add_identification_logo:
                if (logo.getTag() == null) {
                    showToast("无法查看图片");
                } else {
                    showScaleDialog(imageUrls, 1);
                }
                break;
            case R.id.add_identification_idcard_img:
                if (id_card_img.getTag() == null) {
                    showToast("无法查看图片");
                } else {
                    showScaleDialog(imageUrls, 2);
                }
                break;
            // This image only ever gets the toast; when a tag is set, the tap does nothing.
            case R.id.add_identification_permission_img:
                if (permisson_img.getTag() == null) {
                    showToast("无法查看图片");
                }
                break;
            case R.id.identification_button:
                // The button stays disabled while the request runs, so a second tap cannot send a
                // second cancellation. It is re-enabled on either outcome.
                if ("SUCCESS".equals(state_s)) {
                    showProgressDialog("正在注销");
                    button.setEnabled(false);
                    ZZService.getInstance().logoutAuth(authId)
                            .subscribe(new AbsAPICallback<String>() {
                                @Override
                                protected void onResultError(ApiException ex) {
                                    hideProgress();
                                    button.setEnabled(true);
                                    showToast(ex.getDisplayMessage());
                                }

                                @Override
                                public void onNext(String s) {
                                    hideProgress();
                                    button.setEnabled(true);
                                    showToast("注销成功");
                                    setResult(RESULT_OK);
                                    // The stored profile refresh is started just before finish,
                                    // after a successful cancellation.
                                    getUserInfo();
                                    finish();
                                }
                            });
                } else if ("FAIL".equals(state_s)) {
                    // A failed record is reopened in the add screen, prefilled with the kept
                    // entity, and this screen closes.
                    Intent intent = new Intent(this, AddIdentificationActivity.class);
                    intent.putExtra("entity", entity);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.identification_delete:
                // Delete uses the same logoutAuth call and authId as cancellation, but reports a
                // deletion and does not refresh the profile.
                showProgressDialog("正在删除");
                ZZService.getInstance().logoutAuth(authId)
                        .subscribe(new AbsAPICallback<String>() {
                            @Override
                            protected void onResultError(ApiException ex) {
                                hideProgress();
                                deleteButton.setEnabled(true);
                                showToast(ex.getDisplayMessage());
                            }

                            @Override
                            public void onNext(String s) {
                                hideProgress();
                                deleteButton.setEnabled(true);
                                showToast("删除成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Fetches the current profile and saves it to ZZSharedPreferences. A failure only shows a
     * toast.
     */
    private void getUserInfo() {
        ZZService.getInstance().getMyProfileInfo()
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        ZZSharedPreferences.saveUserBean(userEntity);
                    }
                });
    }

    /**
     * Opens the viewer over the whole list, starting at pos.
     */
    private void showScaleDialog(List<String> urls, int pos) {
        DeletedImageScanDialog dialog = new DeletedImageScanDialog(this, urls, pos);
        dialog.show(pos, false);
    }
}

/*
 * Shows the user's service steward page: one network request fetches a ServiceStewardEntity, the
 * page fills a header card about the consumer and company and a second card about the steward,
 * then switches its loading state. A failed request or a null result leaves the page in the error
 * state instead. Taps on the two phone numbers start a call, and a tap on the purchase row opens
 * ServiceProductActivity. The view fields below are assigned by
 * ServiceStewardActivity_ViewBinding, which also forwards the click events.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceStewardEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.RatioImageViewByHeight;
import com.dradarel.userclient.utils.CommonUtil;

public class ServiceStewardActivity extends BaseStateLoadingActivity {
    @BindView(R.id.img_head_person)
    ImageView imgHeadPerson;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_job)
    TextView tvHeadJob;
    @BindView(R.id.tv_head_info)
    TextView tvHeadInfo;
    @BindView(R.id.img_person)
    RatioImageViewByHeight imgPerson;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mobil)
    TextView tvMobil;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_accumula_time)
    TextView tvAccumulaTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;

    /**
     * The analytics page name is the same fixed string as the title.
     */
    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_steward;
    }


    @Override
    protected String getTitleText() {
        return "服务管家";
    }


    /**
     * Nothing is set up here, because every view gets its content only after loadData succeeds.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // Only the first emitted entity matters. onNext fills the views, and onResultError ends
        // the loading state as an error.
        ZZService.getInstance().loadStewardInfo()
                .subscribe(new AbsAPICallback<ServiceStewardEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // The API exception's display message is shown to the user before the page
                        // switches to the error state.
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(ServiceStewardEntity entity) {
                        // A null entity counts as a failure, so the page never shows a content
                        // state with empty cards.
                        if (entity != null) {
                            // The views are filled before the state changes, so the content
                            // becomes visible already populated.
                            shoeInfo(entity);
                            loadingComplete(STATE_CONTENT);
                        } else {
                            loadingComplete(STATE_ERROR);
                        }
                    }
                });
    }

    /**
     * Copies each entity field into exactly one view. The company logo loads as a plain image,
     * while the steward photo loads as a circle-cropped image. The bound view fields must still be
     * set when this runs.
     */
    private void shoeInfo(ServiceStewardEntity entity) {
        GlideUtils.loadImage(this, entity.getCompanyLogoUrl(), imgHeadPerson);
        tvHeadName.setText(entity.getConsumerName());
        tvHeadJob.setText(entity.getConsumerPost());
        tvHeadInfo.setText(entity.getCompanyName());
        GlideUtils.loadCircleImage(this, entity.getStewardHeaderUrl(), imgPerson);
        tvName.setText(entity.getStewardName());
        // Department, post and company appear in that order in the steward card, in separate
        // views.
        tvBumen.setText(entity.getStewardDepartment());
        tvJob.setText(entity.getStewardPost());
        tvInfo.setText(entity.getStewardCompanyName());
        tvPhone.setText(entity.getStewardPhone());
        tvMobil.setText(entity.getStewardMobile());
        tvQq.setText(entity.getStewardQq());
        tvEmail.setText(entity.getStewardEmail());
        // The product name and the two service times fill the purchase row that onClick opens.
        tvBuy.setText(entity.getProductName());
        tvAccumulaTime.setText(entity.getServiceTime());
        tvEndTime.setText(entity.getContractTime());

    }


    /**
     * Opens the product list. The row has no field of its own and is wired only by its click
     * binding.
     */
    @OnClick(R.id.rl_buy)
    public void onClick() {
        startActivity(ServiceProductActivity.class);
    }

    /**
     * A single handler serves both numbers and branches on the clicked view's id. When the shown
     * text is empty, no call is made, so the dialer never opens with a blank number.
     */
    @OnClick({R.id.tv_phone, R.id.tv_mobil})
    public void onCallClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(CommonUtil.getEditText(tvPhone))) {
                    // The text is read again here rather than stored, so a call always uses the
                    // number that is currently displayed.
                    AFUtil.toCall(ServiceStewardActivity.this, CommonUtil.getEditText(tvPhone));
                }
                break;
            case R.id.tv_mobil:
                if (!TextUtils.isEmpty(CommonUtil.getEditText(tvMobil))) {
                    AFUtil.toCall(ServiceStewardActivity.this, CommonUtil.getEditText(tvMobil));
                }
                break;
        }

    }


}

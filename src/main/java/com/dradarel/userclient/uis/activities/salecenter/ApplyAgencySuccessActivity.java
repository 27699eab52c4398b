/*
 * Confirms an agency application. It shows the user's mobile partly masked and offers a WeChat
 * subscribe-message request. The request goes out through the OpenSDK, and its callback comes back
 * as a WxCallbackResponse on EventBus. subcribeMessage then sends the openid with the same
 * template and scene to the view model. Success toasts and closes the page. EventBus registration
 * starts in initData and ends in onDestroy.
 */
package com.dradarel.userclient.uis.activities.salecenter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.leo.afbaselibrary.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.databinding.ActivityApplyAgencySuccessBinding;
import com.dradarel.userclient.mvvm.model.ApplyAgencyModel;
import com.dradarel.userclient.mvvm.viewmodel.ApplyAgencySuccessViewModel;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;
import com.dradarel.userclient.wxapi.WxCallbackResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyAgencySuccessActivity extends BaseMvvmActivity<ActivityApplyAgencySuccessBinding, ApplyAgencySuccessViewModel> {

    private IWXAPI mIWXAPI;
    private String templateID = "p8xnyf8UZ7wCRQVSS-3t9uomufDsCHMObvUxCfQv8s4";
    private String reserved = "54321";
    /**
     * Sent in the WeChat request and again in the server map, so both carry the same scene value.
     */
    private int scene = 123;

    @Override
    public int onBindLayout() {
        return R.layout.activity_apply_agency_success;
    }

    @Override
    public String onBindTitle() {
        return "分销中心";
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ApplyAgencySuccessActivity.class);
        mContext.startActivity(intent);

    }

    @Override
    public ApplyAgencySuccessViewModel createViewModel() {
        return new ApplyAgencySuccessViewModel(getApplication(), new ApplyAgencyModel());
    }

    @Override
    public void initViewObservable() {
        String phone = ZZSharedPreferences.getUserBean().getMobile();
        String end = StringUtils.right(phone, 4);
        String start = StringUtils.left(phone, 3);
        TextView textView = findViewById(R.id.tv_reg_phone);
        // Shows the first three and last four characters of the stored mobile around four
        // asterisks.
        textView.setText(start + "****" + end);
        // The subscription result closes the page; it also hides the progress dialog opened in
        // subcribeMessage, as a failed subscription does.
        mViewModel.getMessageByOnce().observe(this, result -> {
            hideProgress();
            ToastUtil.showMessage("订阅成功");
            finish();
        });
        // A failed send clears the progress dialog but keeps the page open so the user can retry.
        mViewModel.getError().observe(this, result -> hideProgress());

    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        findViewById(R.id.tv_attention).setOnClickListener(view -> {
            // The WeChat API handle is created on first tap and reused for later taps.
            if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(ApplyAgencySuccessActivity.this, "YOUR_WX_APP_ID");
            }
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = scene;
            req.templateID = "p8xnyf8UZ7wCRQVSS-3t9uomufDsCHMObvUxCfQv8s4";
            req.reserved = reserved;
            mIWXAPI.sendReq(req);
        });
    }

    /**
     * Delivered on the main thread, so the progress dialog and view-model call are safe to make
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subcribeMessage(WxCallbackResponse response) {
        showProgressDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("openid", response.getOpenid());
        map.put("template_id", templateID);
        map.put("scene", scene);
        // The server map reuses the openid from the WeChat callback. It pairs it with this page's
        // template ID and scene, plus type 2.
        map.put("type", 2);
        mViewModel.sendWechatMessageByOnce(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks from reaching a destroyed activity; registration happened
        // in initData.
        EventBus.getDefault().unregister(this);
    }
}

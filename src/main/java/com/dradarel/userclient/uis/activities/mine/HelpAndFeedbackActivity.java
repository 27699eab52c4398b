/*
 * Help and feedback screen that combines the user's feedback list, a feature-introduction list and
 * a help dialog that asks WeChat for a one-time subscribe message. `initViews` registers with
 * EventBus, sets up both lists, and then starts `getData` and `getIntroduces` independently.
 * Tapping the feedback entry opens `LeaveMessageActivity` for a result, and a `RESULT_OK` return
 * reloads the list; tapping a feedback item opens its detail screen. The dialog's subscribe action
 * sends a `SubscribeMessage` request through the WeChat SDK. A later `WxCallbackResponse` event
 * triggers a server call that carries the openid together with the same template ID and scene.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeedbackEntity;
import com.dradarel.userclient.entity.OperationEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.VideoActivity;
import com.dradarel.userclient.uis.adapter.FeedBackAdapter;
import com.dradarel.userclient.uis.adapter.FunctionIntroduceAdapter;
import com.dradarel.userclient.uis.widgets.HelpDialog;
import com.dradarel.userclient.wxapi.WxCallbackResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 帮助与反馈
 */
public class HelpAndFeedbackActivity extends BaseHeaderActivity {

    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.vs_no_data)
    ViewStub vsNoData;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    private FeedBackAdapter mFeedBackAdapter;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rv_introduce)
    RecyclerView rvIntroduce;
    /**
     * Request code for `LeaveMessageActivity`. `onActivityResult` checks only the result code, not
     * this value.
     */
    private final int REQUEST_CODE = 1;
    private FunctionIntroduceAdapter mFunctionIntroduceAdapter;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    private HelpDialog mHelpDialog;

    private IWXAPI mIWXAPI;
    /**
     * `scene` and `templateID` go both into the SDK request and into the later server call in
     * `subcribeMessage`, so the two calls must stay in step.
     */
    private int scene = 111;
    private String templateID = "YOUR_TEMPLATE_ID";             // 订阅消息模板 ID
    /**
     * Passed only in the SDK request; the server call does not include it.
     */
    private String reserved = "1234a";            // 透传参数

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registration must happen before a `WxCallbackResponse` can be delivered; `onDestroy`
        // undoes it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // Nested scrolling is turned off on both lists, so neither takes part in nested scroll
        // handling within the page.
        rvFeedback.setNestedScrollingEnabled(false);
        rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        mFeedBackAdapter = new FeedBackAdapter();
        // The adapter hands back the tapped feedback's id, which becomes the extra that
        // `FeedbakDetailActivity` loads.
        mFeedBackAdapter.setOnItemClickListener(id -> FeedbakDetailActivity.navegate(HelpAndFeedbackActivity.this, id));
        rvFeedback.setAdapter(mFeedBackAdapter);


        rvIntroduce.setNestedScrollingEnabled(false);
        rvIntroduce.setLayoutManager(new LinearLayoutManager(this));
        mFunctionIntroduceAdapter = new FunctionIntroduceAdapter();
        rvIntroduce.setAdapter(mFunctionIntroduceAdapter);
        mFunctionIntroduceAdapter.getClick().subscribe(operationEntity ->
                startActivity(VideoActivity.navigate(HelpAndFeedbackActivity.this,operationEntity.getUrl(),operationEntity.getTitle())));
        getData();
        getIntroduces();
    }

    public void getData() {
        showProgressDialog(null);
        // Requests page 0 only; no later page is ever fetched.
        ZZService.getInstance().getFeedbackList(0)
                .compose(HelpAndFeedbackActivity.this.bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<FeedbackEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(PageListEntity<FeedbackEntity> entity) {
                        hideProgress();
                        if (Lists.isEmpty(entity.getContent())) {
                            // inflate throws if the stub was already inflated, so it is only
                            // called while the stub is still attached to the layout.
                            if (vsNoData.getParent() != null) {
                                vsNoData.inflate();
                            }
                            // After inflation the stub forwards visibility to the inflated view,
                            // so this call and the GONE call below both act on the hint layout. On
                            // an empty result the adapter keeps whatever it held before.
                            vsNoData.setVisibility(View.VISIBLE);
                        } else {
                            if (vsNoData != null) {
                                vsNoData.setVisibility(View.GONE);
                            }
                            mFeedBackAdapter.setData(entity.getContent());
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getTitleText() {
        return "帮助与反馈";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.tv_feedback, R.id.img_help})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_feedback:
                // The same request code is used each time; any `RESULT_OK` return triggers
                // `getData` again.
                startActivityForResult(new Intent(HelpAndFeedbackActivity.this, LeaveMessageActivity.class), REQUEST_CODE);
                break;
            case R.id.img_help:
                // The dialog and its subscribe listener are created on the first tap and reused
                // after that.
                if (mHelpDialog==null){
                    mHelpDialog = new HelpDialog(this);
                    mHelpDialog.setSubScribeListener(() -> {
                        if (mIWXAPI==null){
                            // The WeChat API object is created lazily on the first subscribe
                            // action and kept for later requests.
                            mIWXAPI= WXAPIFactory.createWXAPI(HelpAndFeedbackActivity.this,"YOUR_WECHAT_APP_ID");
                        }
                        SubscribeMessage.Req req=new SubscribeMessage.Req();
                        req.scene=scene;
                        req.templateID=templateID;
                        req.reserved=reserved;
                        // The reply is not read here; `subcribeMessage` reacts to
                        // `WxCallbackResponse` events instead.
                        mIWXAPI.sendReq(req);
                    });
                }
                mHelpDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever a child activity returns `RESULT_OK`, whatever its request code.
        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subcribeMessage(WxCallbackResponse response) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", response.getOpenid());
        params.put("template_id", templateID);
        params.put("scene", scene);
        ZZService.getInstance().sendWechatMessageByOnce(params)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the `register` call in `initViews`, so the activity stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void getIntroduces(){
        ZZService.getInstance().getOperations()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<OperationEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(List<OperationEntity> events) {
                        // The list is passed to the adapter as received. Errors are ignored, so
                        // the introduction list stays as it was.
                        mFunctionIntroduceAdapter.setList(events);
                    }
                });
    }
}

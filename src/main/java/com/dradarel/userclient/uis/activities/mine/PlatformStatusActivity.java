/*
 * Shows which WeChat and QQ accounts and which email address are tied to the signed-in user, and
 * lets the user change each of them. It loads the cached UserEntity and draws each row through
 * setStatus. Taps are routed by the text a row currently shows: a bound row calls the unbind API,
 * and an unbound row starts a ShareSDK login. That login's data arrives as a PlatformRequst on the
 * EventBus and is sent to the bind API in getPlatInfo. The platformType field carries the tapped
 * platform from click into those callbacks, and each successful change is written back with
 * ZZSharedPreferences.saveUserBean.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.PlatFormLoginEntity;
import com.dradarel.userclient.entity.PlatformRequst;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.utils.MobLoginUtils;
import com.dradarel.userclient.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

/**
 * 第三方账号绑定状态
 */
public class PlatformStatusActivity extends BaseSwipeBackActivity {
    private static final int REQUEST_CODE = 1;
    /**
     * Marker that click looks for to decide that a row is bound, so it must match the literal
     * suffix setStatus appends after a bound name.
     */
    private final String unBindStatus = "(解除绑定)";
    /**
     * Label for any row with nothing bound, used for the WeChat, QQ and email rows alike.
     */
    private final String bindStatus = "去绑定";
    @BindView(com.dradarel.userclient.R.id.tv_wechart_status)
    TextView tvWechartStatus;
    @BindView(com.dradarel.userclient.R.id.tv_qq_status)
    TextView tvQqStatus;
    @BindView(R.id.root_head)
    View roothead;
    @BindView(com.dradarel.userclient.R.id.tv_email_status)
    TextView tvEmailStatus;
    /**
     * Set by click to "WECHAT" or "QQ" before any API or login call. unBindzUserInfo sends it to
     * the server, and getPlatInfo reads it when the login data arrives, so it must still name the
     * tapped platform at that point.
     */
    private String platformType;
    private MobLoginUtils mMobLoginUtils;
    private UserEntity mUserEntity;
    private BindEmailDialog mBindEmailDialog;
    /**
     * Recreated on each setStatus call and shared by the name span and the email span built during
     * that call.
     */
    private ForegroundColorSpan foregroundColorSpan;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // Paired with the unregister in onDestroy; without it getPlatInfo never receives login
        // results.
        EventBus.getDefault().register(this);
        // Cached profile that supplies the names, email and bound flags for every row.
        mUserEntity = ZZSharedPreferences.getUserBean();
        // Type 0 is WeChat and 1 is QQ; each call also redraws the email row and saves the bean,
        // so the email row is drawn twice here.
        setStatus(0, mUserEntity.getBindWechat());
        setStatus(1, mUserEntity.getBindQQ());
    }

    /**
     * Redraws one account row, with type 0 for WeChat and any other value for QQ, and copies the
     * bound flag into mUserEntity. It then redraws the email row and saves the bean. A bound row
     * reads name plus suffix with only the name coloured; for example, name "abc" gives
     * "abc(解除绑定)" with the span over indices 0 to 3.
     */
    private void setStatus(int type, boolean status) {
        foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,
                com.dradarel.userclient.R.color.new_black));
        TextView tvStatus = type == 0 ? tvWechartStatus : tvQqStatus;
        String name = type == 0 ? mUserEntity.getWechatName() : mUserEntity.getQqName();
        if (type == 0) {
            mUserEntity.setBindWechat(status);
        } else mUserEntity.setBindQQ(status);

        if (status) {
            // Drops the account ShareSDK holds for that platform; from here on the row's state is
            // tracked by mUserEntity.
            ShareSDK.getPlatform(type == 0 ? Wechat.NAME : QQ.NAME).removeAccount(true);
            String info = name + "(解除绑定)";
            SpannableStringBuilder spanStatu = new SpannableStringBuilder(info);
            // When status is true, name must be non-null, because name.length() sets the end of
            // the span.
            spanStatu.setSpan(foregroundColorSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvStatus.setText(spanStatu);
        } else {
            tvStatus.setText(bindStatus);
        }

        // The email row is rebuilt on every call whatever the type, from mUserEntity's current
        // address.
        if (!TextUtils.isEmpty(mUserEntity.getEmail())) {
            // Masks the address as StringUtils.left(email, 3), then five asterisks, then
            // StringUtils.right(email, 6), followed by the five-character edit suffix.
            String info = StringUtils.left(mUserEntity.getEmail(), 3)
                    + "*****"
                    + StringUtils.right(mUserEntity.getEmail(), 6)
                    + "(去修改)";
            SpannableStringBuilder spanStatu = new SpannableStringBuilder(info);
            // Ending at info.length() - 5 keeps the colour off the five characters of "(去修改)"; for
            // an info of length 19, the span covers the first 14 characters.
            spanStatu.setSpan(foregroundColorSpan, 0, info.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEmailStatus.setText(spanStatu);
        } else {
            tvEmailStatus.setText(bindStatus);
        }
        ZZSharedPreferences.saveUserBean(mUserEntity);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @OnClick({com.dradarel.userclient.R.id.tv_wechart_status, com.dradarel.userclient.R.id.tv_qq_status,
            com.dradarel.userclient.R.id.tv_email_status})
    void click(View v) {
        switch (v.getId()) {
            case com.dradarel.userclient.R.id.tv_wechart_status:
                // Must be set before unBindzUserInfo or bindUserInfo runs, because both read it.
                platformType = "WECHAT";
                String value = tvWechartStatus.getText().toString().trim();
                if (value.contains(unBindStatus)) {
                    unBindzUserInfo(0);
                } else bindUserInfo();
                break;
            case com.dradarel.userclient.R.id.tv_qq_status:
                platformType = "QQ";
                String qqvalue = tvQqStatus.getText().toString().trim();
                if (qqvalue.contains(unBindStatus)) {
                    unBindzUserInfo(1);
                } else bindUserInfo();
                break;
            case com.dradarel.userclient.R.id.tv_email_status:
                // The dialog and its commit subscription are created once, so reopening the dialog
                // adds no second subscriber to getCommitClick.
                if (mBindEmailDialog == null) {
                    mBindEmailDialog = new BindEmailDialog(this);
                    mBindEmailDialog.getCommitClick().subscribe(s -> modifyPersonalInfo(s));
                }
                // Prefills the current address on every open, including after a change made by
                // modifyPersonalInfo.
                mBindEmailDialog.setEmail(mUserEntity.getEmail());
                mBindEmailDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // PlatformStatusActivity_ViewBinding after super.onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Calls the unbind API for platformType; type only selects which name and row to clear on
     * success. On error the row stays as it was and the server message is toasted.
     */
    private void unBindzUserInfo(int type) {
        showProgressDialog(null);
        ZZService.getInstance().unBindUserInfo(this.platformType)
                .compose(this.<Boolean>bindLifeCycle())
                .subscribe(new AbsAPICallback<Boolean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        hideProgress();
                        if (type == 0) {
                            mUserEntity.setWechatName(null);
                        } else mUserEntity.setQqName(null);
                        setStatus(type, false);
                        ZZSharedPreferences.saveUserBean(mUserEntity);
                    }
                });
    }


    /**
     * Starts a third-party login, where any platformType other than "QQ" falls through to WeChat.
     * Nothing is handled here; the bind request is made in getPlatInfo once a PlatformRequst
     * arrives.
     */
    private void bindUserInfo() {
        if (mMobLoginUtils == null) mMobLoginUtils = new MobLoginUtils(this);
        mMobLoginUtils.login("QQ".equals(platformType) ? new QQ() : new Wechat());
    }


    /**
     * Runs on the main thread for each PlatformRequst posted while the activity is registered. It
     * sends the openId, openType, nickname and unionid to the bind API, passing null for the two
     * middle arguments. The row updated on success follows platformType, not info.getOpenType().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlatInfo(PlatformRequst info) {
        showProgressDialog(null);
        ZZService.getInstance().bindUserInfo(info.getOpenId(),
                info.getOpenType(), null, null,
                info.getNickname(), info.getUnionid())
                .compose(this.<PlatFormLoginEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<PlatFormLoginEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PlatFormLoginEntity entity) {
                        hideProgress();
                        if ("QQ".equals(platformType)) {
                            // The name is stored before setStatus because setStatus reads it back
                            // from mUserEntity to build the label.
                            mUserEntity.setQqName(info.getNickname());
                            setStatus(1, true);
                        } else {
                            mUserEntity.setWechatName(info.getNickname());
                            setStatus(0, true);
                        }
                        ZZSharedPreferences.saveUserBean(mUserEntity);
                    }
                });
    }

    /**
     * Submits a new email from BindEmailDialog, returning at once with a toast when it is empty.
     * On success the email row is redrawn locally with the same mask as setStatus, and the
     * UserEntity returned by the server, not mUserEntity, is what gets saved.
     */
    private void modifyPersonalInfo(final String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(this, "邮箱不能为空", Toast.LENGTH_SHORT);
            return;
        }
        showProgressDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        ZZService.getInstance().modifyProfileInfo(params)
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("邮箱输入有误，请重新输入");
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        hideProgress();
                        showToast("修改成功");
                        if (mBindEmailDialog != null && mBindEmailDialog.isShowing()) {
                            mBindEmailDialog.dismiss();
                        }
                        String info = StringUtils.left(email, 3)
                                + "*****"
                                + StringUtils.right(email, 6)
                                + "(去修改)";
                        SpannableStringBuilder spanStatu = new SpannableStringBuilder(info);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(PlatformStatusActivity.this.tvEmailStatus.getContext(), com.dradarel.userclient.R.color.new_black));
                        spanStatu.setSpan(foregroundColorSpan, 0, info.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvEmailStatus.setText(spanStatu);
                        // Keeps the in-memory copy in step so the next dialog open sees the new
                        // address.
                        mUserEntity.setEmail(email);
                        ZZSharedPreferences.saveUserBean(entity);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_platform_bind_state;
    }

    @Override
    protected String getTitleText() {
        return "账号绑定";
    }
}

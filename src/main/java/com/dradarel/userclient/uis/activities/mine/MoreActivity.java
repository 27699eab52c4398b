/*
 * A screen whose rows open other screens, clear local image and download caches, log the user out,
 * or close the account. One onClick handles every bound view by its id. Navigation rows just start
 * an activity. Logout and account closing each call ZZService; on success they clear the saved
 * login and token, post EventBus events and finish the screen. The tv_cancel button becomes
 * visible only after the confirm label is tapped quickly enough, which is tracked by clickCount
 * and a 3-second window held in mDisposable. The activity registers with EventBus in initViews and
 * unregisters in onDestroy, and finishes itself when a TabEntity asking to exit arrives.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.events.LoginoutEvent;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.download.DownloadApkUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Event.HomePageEvent;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.TabEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.CancelHintDialog;
import com.dradarel.userclient.utils.PictureSelectorUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.LuBanUtils;

public class MoreActivity extends BaseSwipeBackActivity {
    @BindView(R.id.more_logout)
    TextView logout;
    @BindView(R.id.root_head)
    View roothead;
    /**
     * Created once in initViews and reused by logout(), which sets its type to 995 before posting
     * it.
     */
    HomePageEvent event;
    /**
     * Handle on the current 3-second tap window. When it is null or disposed, no window is open,
     * and computeClick uses this to tell the first tap from later ones.
     */
    private Disposable mDisposable;
    /**
     * Counts the taps inside the current window after the one that opened it. It is reset to 0
     * when the window's last tick fires.
     */
    private int clickCount = 0;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_cancel_confirm)
    TextView mTvCancelConfirm;
    /**
     * Created on the first tap of tv_cancel and reused afterwards, so its listener is attached
     * only once.
     */
    private CancelHintDialog mCancelHintDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // Needed so that onChangeTab receives TabEntity posts; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        event = new HomePageEvent();
    }


    @Override
    @OnClick({R.id.more_pw_change, R.id.more_pw_two, R.id.more_about_us, R.id.more_online_feedback,
            R.id.more_clear_cache, R.id.more_logout, R.id.ll_binding_platform, R.id.erp_bind_status,
            R.id.tv_clear, R.id.tv_cancel_confirm, R.id.tv_cancel})
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.more_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.more_logout:
                showProgressDialog("正在注销");

                // The server logout in logout() runs from both callbacks, so it goes ahead whether
                // the IM logout succeeds or fails.
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        logout();

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        logout();
                    }
                });

                break;

            case R.id.ll_binding_platform://我的平台状态
                startActivity(new Intent(this, PlatformStatusActivity.class));
                break;

            case R.id.erp_bind_status: //ERP绑定状态
                startActivity(new Intent(this, CallMeManagerActivity.class));
                break;
            case R.id.more_online_feedback:
                startActivity(new Intent(this,OnlineFeedBackActivity.class));
                break;
            case R.id.more_clear_cache:
                clearCache();
                break;
            case R.id.tv_clear:
                showProgressDialog("正在清除缓存");

                // subscribeOn moves the clearing onto a new thread, because Glide's clearDiskCache
                // must not run on the main thread. The one-second delay keeps the dialog up for a
                // second after clearing ends, and the dialog is then hidden on the main thread.
                Observable.just("")
                        .map(s -> {
                            PictureSelectorUtil.clear();
                            Glide.get(MoreActivity.this).clearDiskCache();
                            DownloadApkUtil.clear(MoreActivity.this, null);
                            LuBanUtils.clear(MoreActivity.this, null);
                            return s;
                        })
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                hideProgress();
                            }
                        });

                break;

            case R.id.more_pw_two:
                startActivity(new Intent(this, PasswordTwoChangeActivity.class));
                break;
            case R.id.more_pw_change:
                startActivity(new Intent(this, PasswordChangeActivity.class));
                break;
            case R.id.tv_cancel:
                if (mCancelHintDialog == null) {
                    mCancelHintDialog = new CancelHintDialog(this);
                    mCancelHintDialog.setCancelClickListener(new CancelHintDialog.CancelClickListener() {
                        @Override
                        public void cancelClick() {
                            cancelUser();
                        }

                        @Override
                        public void back() {
                            mTvCancel.setVisibility(View.INVISIBLE);
                            mTvCancelConfirm.setVisibility(View.VISIBLE);
                        }
                    });
                }
                mCancelHintDialog.show();
                break;
            case R.id.tv_cancel_confirm:
                computeClick();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. It finishes this screen only when the posted TabEntity has isExit
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTab(TabEntity entity) {
        if (entity.isExit()) {
            finish();
        }
    }

    /**
     * The first tap, made when no window is live, starts an interval that ticks at 1, 2 and 3
     * seconds; each later tap inside that window adds to clickCount. Example: a tap at 0 s
     * followed by seven more within 3 s raises clickCount from 1 to 7. At exactly 7, tv_cancel
     * appears and the confirm label hides.
     */
    private void computeClick() {
        if (mDisposable == null || mDisposable.isDisposed()) {
            mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // take(3) emits 0, 1 and 2, so value 2 is the last tick, about 3 seconds
                        // after the first tap. Disposing here lets the next tap open a fresh
                        // window, and the count starts again from 0.
                        if (aLong == 2) {
                            clickCount = 0;
                            mDisposable.dispose();
                        }
                    });
        } else {
            clickCount++;
            if (clickCount == 7) {
                mTvCancel.setVisibility(View.VISIBLE);
                mTvCancelConfirm.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The logout row is disabled while the request is in flight so it cannot be sent twice; both
     * outcomes re-enable it.
     */
    private void logout() {
        logout.setEnabled(false);
        ZZService.getInstance()
                .logout()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<Object>() {
                    @Override
                    public void onNext(Object o) {
                        logout.setEnabled(true);
                        hideProgress();
                        showToast("注销成功");
                        // The saved login is cleared, and the token is blanked both in ZZNet and
                        // in the saved preferences.
                        ZZSharedPreferences.clearLoginInfoNoPwd();
                        ZZNet.getInstance().setToken("");
                        ZZSharedPreferences.saveToken("");

                        // Other screens learn of the logout through three posts: the shared
                        // HomePageEvent with type 995, a NoDataTypeEntity carrying cancel_order,
                        // and a LoginoutEvent.
                        event.setType(995);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
                        EventBus.getDefault().post(new LoginoutEvent());
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        logout.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_more;
    }

    /**
     * This field is initialised while the activity is constructed on the main thread, so its
     * messages and delayed runnables run there. Message 880 is sent by clearCache's worker thread
     * once the disk clearing is done.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 880) {
                // Replaces the progress text with the success message, then hides the dialog one
                // second later.
                showProgressDialog("清除缓存成功");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                }, 1000);
            }
        }
    };

    /**
     * Shows progress, then after one second clears Glide's memory cache on the main thread, where
     * Glide requires that call. The disk-side clearing is handed to a new thread.
     */
    private void clearCache() {
        showProgressDialog("正在清除缓存");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Glide.get(MoreActivity.this).clearMemory();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectorUtil.clear();
                        Glide.get(MoreActivity.this).clearDiskCache();
                        DownloadApkUtil.clear(MoreActivity.this, null);
                        LuBanUtils.clear(MoreActivity.this, null);
                        // The worker cannot update the dialog itself, so it signals the
                        // main-thread handler to finish the flow.
                        handler.sendEmptyMessage(880);
                    }
                }).start();


            }
        }, 1000);

    }

    @Override
    public String getPageName() {
        return "设置页面";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the event bus would keep a reference to the finished activity and keep
        // delivering TabEntity posts to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the account on the server. On success it clears the saved login and the preference
     * token, posts cancel_order and a LoginoutEvent, and finishes. On error nothing happens and
     * the screen stays open.
     */
    private void cancelUser() {
        ZZService.getInstance()
                .closeConsumer()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(String s) {
                        ZZSharedPreferences.clearLoginInfoNoPwd();
                        ZZSharedPreferences.saveToken("");
                        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
                        EventBus.getDefault().post(new LoginoutEvent());
                        finish();
                    }
                });
    }

    /*
     * 绑定推送 Registration Id，成功后注销
     * */
    private void initPushId() {
        // Binding goes ahead only when a token is held and a push registration id has been saved.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            return;
        }
        if (ZZSharedPreferences.getJPushId().equals("")) {
            return;
        }

        ZZService.getInstance()
                .bindDeviceId(ZZSharedPreferences.getJPushId())
                .subscribe(new AbsAPICallback<JsonElement>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        Log.d("JPush", "[MainActivity] 绑定 Registration Id 失败");
                        logout.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(JsonElement s) {
                        Log.d("JPush", "[MainActivity] 绑定 Registration Id 成功");
                        // Logout is requested only after the device id binding succeeds. If
                        // binding fails, its error path shows the message and re-enables the
                        // logout row instead.
                        ZZService.getInstance()
                                .logout()
                                .subscribe(new AbsAPICallback<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        logout.setEnabled(true);
                                        hideProgress();
                                        showToast("注销成功");
                                        ZZSharedPreferences.clearLoginInfoNoPwd();
                                        ZZNet.getInstance().setToken("");
                                        finish();
                                    }

                                    @Override
                                    protected void onResultError(ApiException ex) {
                                        hideProgress();
                                        logout.setEnabled(true);
                                        showToast(ex.getDisplayMessage());
                                    }
                                });
                    }
                });
    }
}

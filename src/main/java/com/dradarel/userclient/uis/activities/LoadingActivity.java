/*
 * Splash screen that picks where the app goes at launch. If the IS_FIRST_IN preference is true or
 * unset, it waits two seconds and opens GuidePermissionActivity. Otherwise toTurn starts a
 * two-tick timer while getLoadData requests a loading banner. The banner callback only stores its
 * result in adEntity, and the timer's second tick reads it. So the banner screen opens only if the
 * request answered in about two seconds; otherwise MainActivity opens. Every timer is composed
 * with bindLifeCycle and ends by finishing this activity.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Banner;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.GuidePermissionActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * LoadingActivity
 * 预加载Activity
 */

public class LoadingActivity extends BaseActivity {

    private Banner adEntity = null;
    @BindView(R.id.img_loading)
    ImageView imgLoading;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is requested before super.onCreate hands over to the base activity's
        // setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        GoldContext.getInstance().init(this);

        if (ZZSharedPreferences.getBoolean("IS_FIRST_IN", true)) {
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindLifeCycle())
                    .subscribe(l -> {
                        startActivity(new Intent(LoadingActivity.this, GuidePermissionActivity.class));
                        finish();
                    });
        } else {
            toTurn();
            getLoadData();
        }

    }

    private void toTurn() {
        // Stored login info is cleared through clearLoginInfoNoPwd only when no user bean is
        // saved.
        if (ZZSharedPreferences.getUserBean() == null) {
            ZZSharedPreferences.clearLoginInfoNoPwd();
        }
        // interval emits 0 after one second and 1 after two. take(2) stops after that, so
        // navigation happens once, on the value-1 tick.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifeCycle())
                .subscribe(aLong -> {
                    if (aLong == 1) {
                        // This reads whatever getLoadData's callback has stored by now. A banner
                        // that arrives later than the second tick is ignored.
                        if (adEntity != null) {
                            // 有广告的时候 跳转广告界面
                            startActivity(BannerActivity.navigateToBanner(App.getContext(), adEntity));
                            // Zero enter and exit animations make the switch to the banner screen
                            // immediate.
                            overridePendingTransition(0, 0);
                        } else {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                        finish();
                    }
                });
    }

    /**
     * 判断有没有广告图片
     */
    private void getLoadData() {

        ZZService.getInstance().getLoadingBanner()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<Banner>() {
                    @Override
                    public void onNext(Banner data) {
                        adEntity = data;
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_loading;
    }

    @Override
    public String getPageName() {
        return "启动页";
    }
}

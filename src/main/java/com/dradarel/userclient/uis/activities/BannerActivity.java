/*
 * Runs a full-screen advertisement splash built from a Banner passed in the launch intent. init
 * shows the banner picture and starts a three-second countdown that opens MainActivity and
 * finishes. The skip button does the same at once. Tapping the picture cancels the countdown and
 * routes by banner type. URL and CONTENT pages are started for result, and their return moves on
 * to the guide or main screen. INNER_LINK opens an article, a subject, a goods category or a goods
 * detail screen directly.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Banner;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BannerActivity extends BaseActivity {
    private static final String EXTRA_DATA = "extra_data";
    @BindView(R.id.img_loading)
    ImageView imgLoading;
    @BindView(R.id.btn_trun)
    Button btnTrun;
    private Disposable mDisposablel;
    private Banner adEntity;
    private final static int REQUEST = 0;

    /**
     * 打开广告页面
     */
    public static Intent navigateToBanner(Context context, Banner banner) {
        Intent intent = new Intent(context, BannerActivity.class);
        intent.putExtra(EXTRA_DATA, banner);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_banner;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Expects an intent from navigateToBanner; the Banner is read from the EXTRA_DATA extra.
        adEntity = (Banner) getIntent().getExtras().get(EXTRA_DATA);
        GlideUtils.loadImage(adEntity.getPicUrl(), R.mipmap.icon_loading_place, imgLoading);
        // interval emits 0, 1 and 2 at one, two and three seconds, and take(3) ends the stream
        // after them. The value 2 is the third tick, about three seconds in, which opens
        // MainActivity. This path never shows GuideActivity.
        mDisposablel = Observable.interval(1, TimeUnit.SECONDS).take(3).compose(bindLifeCycle()).subscribe(aLong -> {
            if (aLong == 2) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public String getPageName() {
        return "广告页面";
    }

    @OnClick({R.id.btn_trun})
    public void turnToMain() {
        // Finishing also ends the countdown (bound to the lifecycle), so the main screen opens once.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick({R.id.img_loading})
    public void bannerClick() {
            // Disposing first stops the countdown from opening MainActivity while the ad's target
            // is on screen. It relies on init having assigned mDisposablel.
            mDisposablel.dispose();
            // Switching on a String throws NullPointerException when getType() is null. An
            // unrecognised type does nothing further, and the countdown stays cancelled.
            switch (adEntity.getType()) {
                case "URL":
                    Intent intent = new Intent(App.getContext(), H5Activity.class);
                    intent.putExtra("title", adEntity.getTitle());
                    // For example, a URL "page?x=1" with token T becomes "page?x=1&token=T", and
                    // "page" becomes "page?token=T".
                    if (ZZSharedPreferences.getToken() != null) {
                        // A logged-in user's token is appended as a query parameter, after any the ad URL has.
                        intent.putExtra("url", adEntity.getUrl() + (adEntity.getUrl().contains("?") ? "&" : "?") + "token=" + ZZSharedPreferences.getToken());
                    } else {
                        intent.putExtra("url", adEntity.getUrl());
                    }
                    // Starting for result means closing the web page returns through
                    // onActivityResult with REQUEST, which moves the app on.
                    startActivityForResult(intent, REQUEST);

                    break;
                case "CONTENT":
                    startActivityForResult(H5ContentActivity.navicateToH5(App.getContext(), adEntity.getContent(), adEntity.getTitle()),REQUEST);
                    break;
                case "INNER_LINK":
                    // Linked types are compared with the constant on the left, so a null linked
                    // type is not dereferenced and falls to the final else.
                    if ("HEADLINE".equals(adEntity.getLinkedType())){
                        startActivity(ArticleOfDetailActivity.navigateDetail(this, Long.valueOf(adEntity.getLinkedId()), null));
                    }else if ("SUBJECT".equals(adEntity.getLinkedType())){
                        getSubject(Long.valueOf(adEntity.getLinkedId()));
                    }else if ("GOODSCATEGORY".equals(adEntity.getLinkedType())){
                        startActivity(GoodsServiceListActivity.navegate(App.getContext(),String.valueOf(adEntity.getLinkedId()),null));
                    }else {
                        // Any other linked type, null included, opens the goods detail screen for
                        // the linked id.
                        startActivity(GoodsdetailActivity.navegate(this,String.valueOf(adEntity.getLinkedId())));
                    }

                    break;
                default:
                    break;
            }
    }

    /**
     * Fetches the subject before opening it. On success it opens SubjectActivity by id without
     * passing the fetched entity on; on error it shows the message and stays on the ad screen.
     */
    private void getSubject(long id) {
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id).compose(bindLifeCycle()).subscribe(new AbsAPICallback<FeatureEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(FeatureEntity entity) {
                hideProgress();
                startActivity(SubjectActivity.navigate(BannerActivity.this, id));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored. The first return after install shows GuideActivity and saves
        // IS_FIRST_IN as false, so later returns go to MainActivity.
        if (requestCode==REQUEST){
            if (ZZSharedPreferences.getBoolean("IS_FIRST_IN", true)) {
                startActivity(new Intent(this, GuideActivity.class));
                ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }
}

/*
 * Presents four full-screen images as ViewPager pages, with a button that moves to the next page
 * or, on the last page, opens MainActivity and closes the guide. The current page is tracked in
 * index, which the button handler reads and advances. Swiping updates it through onPageSelected.
 * On creation it also sends a first-start report to ZZService and ignores the response. Pausing
 * finishes the activity.
 */
package com.dradarel.userclient.uis.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.GidePictureAdapter;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;

public class GuideActivity extends BaseSwipeBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.guide_viewpager)
    ViewPager viewPager;
    @BindView(R.id.guide_button)
    TextView button;
    private ImageView imageView;
    private ArrayList<ImageView> imageViews;
    /**
     * Drawable ids in page order, one page per entry.
     */
    private int [] images = {R.mipmap.pic1,R.mipmap.pic2,R.mipmap.pic3,R.mipmap.pic4};

    private int index = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        imageViews = new ArrayList<>();
        for (int i:images) {
            // The imageView field is overwritten on each pass, so after the loop it holds only the
            // last page's view.
            imageView = new ImageView(this);
            imageView.setImageResource(i);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);

        }
        viewPager.setAdapter(new GidePictureAdapter(imageViews));
        // Registering here keeps index in step with swipes as well as button taps.
        viewPager.addOnPageChangeListener(this);
        firstStartApp();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public String getPageName() {
        return "引导页面";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        index = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    @OnClick(R.id.guide_button)
    public void onClick(View v) {
        // The base class handler runs first for every click.
        super.onClick(v);
        if (v.getId() == R.id.guide_button) {
            // With four images, index 3 gives 3+1 == 4, so MainActivity opens. At index 1 the
            // pre-increment moves the pager to page 2, and onPageSelected then sets the same
            // value.
            if (index+1 == imageViews.size()){
                startActivity(MainActivity.class);
                finish();
            } else {
                viewPager.setCurrentItem(++index);
            }
        }
    }

    private void firstStartApp() {
        // Both callbacks are empty, so the guide neither waits for the report nor reacts to its
        // success or failure.
        ZZService.getInstance()
                .firstStartApp("小米",getVersion(this))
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
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes the guide from the back stack even when the user only
        // leaves the app briefly.
        finish();
    }
}

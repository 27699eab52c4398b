/*
 * A two-page screen: a ViewPager holds a CouponFragment at index 0 and a DiscountListFragment at
 * index 1. Two text views work as a segmented switch over those pages. Both swiping and tapping go
 * through check(boolean), which restyles the pair of text views. The four background drawables are
 * built only when first needed and then cached in fields.
 */
package com.dradarel.userclient.uis.activities.course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.mine.CouponFragment;
import com.dradarel.userclient.uis.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseHeaderActivity {



    /**
     * The header id comes from another library's R class; the header is used only as the
     * ImmersionBar title bar.
     */
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * The order is significant: index 0 pairs with tv_business and isLeft true, and index 1 pairs
     * with tv_course and isLeft false.
     */
    private List<BaseFragment> mFragments;
    private Drawable leftWhiteBg;
    private Drawable leftBlueBg;
    private Drawable rightWhiteBg;
    private Drawable rightBlueBg;



    @Override
    protected String getTitleText() {
        // No header title is returned; the layout supplies its own header.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mFragments = new ArrayList<>();
        mFragments.add(new CouponFragment());
        mFragments.add(new DiscountListFragment());
        FragmentPagerAdapter mFragmentStatePagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        vpContent.setAdapter(mFragmentStatePagerAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to the left state; any other position maps to the right state, which
                // works only because there are two pages.
                check(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Styles the switch for page 0 at start, because the page-change listener is not called
        // for the initial page.
        check(true);

    }

    @OnClick({R.id.tv_business, R.id.tv_course})
    public void check(View view){
        switch (view.getId()){
            case R.id.tv_business:
                vpContent.setCurrentItem(0);
                check(true);
                break;
            case R.id.tv_course:
                vpContent.setCurrentItem(1);
                check(false);
                break;
        }
    }


    /**
     * With isLeft true, tvBusiness is solid blue with white text and tvCourse is white with a blue
     * stroke and blue text; false swaps the two. tvCourse always gets corner radii (0,10,0,10) and
     * tvBusiness (10,0,10,0), so each view keeps its rounded side in both states.
     */
    private void check(boolean isLeft) {

        if (isLeft) {
            tvCourse.setTextColor(ContextCompat.getColor(this, R.color.blue_4d8ffe));
            // Each drawable is built only on first use and then reused on every later switch, so
            // toggling creates no new objects.
            if (rightWhiteBg == null) {
                rightWhiteBg = new DrawableCreator.Builder()
                        .setCornersRadius(0, 10, 0, 10)
                        .setSolidColor(ContextCompat.getColor(this, R.color.white))
                        .setStrokeColor(ContextCompat.getColor(this, R.color.blue_4d8ffe))
                        .setStrokeWidth(2)
                        .build();
            }
            tvCourse.setBackground(rightWhiteBg);

            tvBusiness.setTextColor(ContextCompat.getColor(this, R.color.white));
            if (rightBlueBg == null) {
                rightBlueBg = new DrawableCreator.Builder()
                        .setCornersRadius(10, 0, 10, 0)
                        .setSolidColor(ContextCompat.getColor(this, R.color.blue_4d8ffe))
                        .build();
            }
            tvBusiness.setBackground(rightBlueBg);

        } else {
            tvCourse.setTextColor(ContextCompat.getColor(this, R.color.white));
            // The field names do not follow which view they style: leftBlueBg goes on tvCourse
            // here, just as rightWhiteBg did in the other branch.
            if (leftBlueBg == null) {
                leftBlueBg = new DrawableCreator.Builder()
                        .setCornersRadius(0, 10, 0, 10)
                        .setSolidColor(ContextCompat.getColor(this, R.color.blue_4d8ffe))
                        .build();
            }
            tvCourse.setBackground(leftBlueBg);

            tvBusiness.setTextColor(ContextCompat.getColor(this, R.color.blue_4d8ffe));
            if (leftWhiteBg == null) {
                leftWhiteBg = new DrawableCreator.Builder()
                        .setCornersRadius(10, 0, 10, 0)
                        .setSolidColor(ContextCompat.getColor(this, R.color.white))
                        .setStrokeColor(ContextCompat.getColor(this, R.color.blue_4d8ffe))
                        .setStrokeWidth(2)
                        .build();
            }
            tvBusiness.setBackground(leftWhiteBg);
        }

    }

    @Override
    public int getContentViewId() {
        // Layout with the header, the two switch text views and the pager bound above.
        return R.layout.activity_discount;
    }
}

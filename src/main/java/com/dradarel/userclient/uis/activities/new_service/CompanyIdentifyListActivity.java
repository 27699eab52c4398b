/*
 * Hosts a four-tab pager of company identification lists filtered by state: all, success, in
 * progress and failed. The starting tab comes from the "value_1" extra. The header button and two
 * add buttons start other screens with request code 666; an OK result for that code switches to
 * the third tab and forwards the result to its fragment. reflex resizes each tab so the indicator
 * line matches the text width, and back press returns to MainActivity when the screen was opened
 * with isFromBoss.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gerry.scaledelete.ScreenUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.adapter.CompanyIdentifyAdapter;
import com.dradarel.userclient.uis.fragments.new_service.FragmentCompanyIdentifyList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的单位
 */

public class CompanyIdentifyListActivity extends BaseHeaderActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;
    @BindView(R.id.pre_tv_operate)
    TextView rightTxt;
    /**
     * Kept so fragments at fixed positions can be fetched through instantiateItem.
     */
    private CompanyIdentifyAdapter mAdapter;
    private boolean isSetDefault;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("设置默认企业");
        ImmersionBar.with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();
        List<String> tab = new ArrayList<>();
        tab.add("全部");
        tab.add("认证成功");
        tab.add("认证中");
        tab.add("认证失败");
        mAdapter = new CompanyIdentifyAdapter(getSupportFragmentManager(),tab);
        mViewPager.setAdapter(mAdapter);
        // With four tabs this keeps 4 / 2 = 2 pages on each side of the current one: on tab 1 or 2
        // all four fragments stay alive, on tab 0 or 3 the farthest one is dropped.
        mViewPager.setOffscreenPageLimit(tab.size() / 2);
        mTabLayout.setupWithViewPager(mViewPager);
        // reflex posts its work, so the tab resizing runs after this method returns and the tabs
        // are laid out.
        reflex(mTabLayout);

       // Tab to open first; defaults to 0, the "all" tab.
       int position =  getIntent().getIntExtra("value_1", 0);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        // When opened with isFromBoss, back goes to MainActivity and closes this screen instead of
        // returning to the previous one.
        if (getIntent().getBooleanExtra("isFromBoss",false)) {
            startActivity(MainActivity.class);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.pre_tv_operate, R.id.company_identify_list_add,R.id.tv_add})
    @Override
    public void onClick(View v) {
        // The base class handles its own header clicks before the ids below are checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_add:
            case R.id.company_identify_list_add:
                // All three buttons use request code 666, so onActivityResult cannot tell which
                // one returned.
                startActivityForResult(AddIdentificationActivity.class, 666);
                break;
            case R.id.pre_tv_operate:
                startActivityForResult(SettingDefaultCompanyActivity.class, 666);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act: code 666 goes to the third tab, and any other OK result refreshes
        // every list fragment.
        if (resultCode == RESULT_OK) {
            if (requestCode == 666) {
                mViewPager.setCurrentItem(2);
                // The fragment at position 2 is fetched through the adapter and cast, then given
                // the result directly.
                FragmentCompanyIdentifyList f = (FragmentCompanyIdentifyList) mAdapter.instantiateItem(mViewPager, 2);
                f.onActivityResult(requestCode, resultCode, data);
            } else {
                refreshAll();
            }

        }

    }

    /**
     * Covers every list fragment attached to the fragment manager, whichever tab it belongs to.
     */
    public void refreshAll() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCompanyIdentifyList) {
                ((FragmentCompanyIdentifyList)f).autoRefresh();
            }
        }
    }

    /**
     * Shrinks each tab view to its text width and adds 20dp margins on both sides, so the
     * indicator, which follows the tab view's width, is as wide as the text.
     */
    public void reflex(final TabLayout tabLayout) {

        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp20 = ScreenUtil.dp2px(20);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so the tab's width equals the text width set below.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0, so it is measured
                        // unconstrained to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void setDefaultCompany() {
       // Reads the chosen default from the tab at position 1; id 0 means none was chosen and
       // nothing is sent. On success "refresh" is posted on the default EventBus.
       long id =  ((FragmentCompanyIdentifyList)mAdapter.instantiateItem(mViewPager,1)).getCurrentDefualCompanyId();
       if (0==id) return;
        showProgressDialog("正在设置");
       ZZService.getInstance().changeDefaultByCompanyId(id).subscribe(new AbsAPICallback<String>() {
           @Override
           protected void onResultError(ApiException ex) {
               hideProgress();
               showToast(ex.getDisplayMessage());
           }

           @Override
           public void onNext(String entities) {
               hideProgress();
               EventBus.getDefault().post("refresh");
           }
       });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_identify;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "我的单位";
    }
}

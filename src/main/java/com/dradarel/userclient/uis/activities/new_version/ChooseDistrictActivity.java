/*
 * Shows a two-page ViewPager with tabs: page 0 is FragmentNewChooseDistrict, built with the
 * attention count from the launching intent, and page 1 is FragmentShowDistrict. Selecting the
 * second tab, tapping the back view and pressing system back all ask the first fragment to commit
 * its data; the search button sends the typed text to whichever page is showing. The activity
 * registers with the default EventBus in init() and unregisters in onDestroy(). While registered,
 * it closes when the string "LABEL_FINISH" is posted.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.adapter.new_version.ChooseDistrictFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.new_version.FragmentNewChooseDistrict;
import com.dradarel.userclient.uis.fragments.new_version.FragmentShowDistrict;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseDistrictActivity extends BaseActivity {

    @BindView(R.id.headView)
    View headView;

    @BindView(R.id.choose_district_tab)
    TabLayout    tabLayout;
    @BindView(R.id.choose_district_viewpager)
    ViewPager viewPager;

    @BindView(R.id.search_input)
    TextView searchInput;

    /**
     * The order matters: code below reads index 0 and index 1 and casts them to specific fragment
     * classes.
     */
    private ArrayList<BaseFragment> baseFragments;

    private static final String extra_attention_size="extra_attention_size";

    /**
     * attentionSize is passed through the intent to the first fragment. If the extra is absent, it
     * reads as 0.
     */
    public static void navigateToChoose(Context context, int attentionSize) {
        Intent intent = new Intent(context, ChooseDistrictActivity.class);
        intent.putExtra(extra_attention_size, attentionSize);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_district;
    }

    @Override
    public String getPageName() {
        return "选择地区";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration must be paired with the unregister in onDestroy. The subscriber here is
        // finish(String).
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(headView)
                .statusBarDarkFont(true)
                .init();
        baseFragments=new ArrayList<>();
        baseFragments.add(FragmentNewChooseDistrict.newInstance(getIntent().getIntExtra(extra_attention_size,0)));
        baseFragments.add(FragmentShowDistrict.newInstance());
        ChooseDistrictFragmentPagerAdapter baseFragmentPagerAdapter = new ChooseDistrictFragmentPagerAdapter(getSupportFragmentManager(),baseFragments);
        viewPager.setAdapter(baseFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               // Position 1 is the FragmentShowDistrict page. Each time it is selected, the first
               // fragment is told to commit with false.
               if(tab.getPosition() == 1){
                   viewPager.getCurrentItem();
                   if(baseFragments.get(0) instanceof FragmentNewChooseDistrict){
                       ((FragmentNewChooseDistrict) baseFragments.get(0)).commitData(false);
                   }
               }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reloads only when the visible page is FragmentShowDistrict. On the first page it does
     * nothing.
     */
    public void refreshData(){
        int currentItem = viewPager.getCurrentItem();
        BaseFragment fragment = baseFragments.get(currentItem);
        if(fragment instanceof FragmentShowDistrict){
            ((FragmentShowDistrict) fragment).getData();
        }
    }

    @Override
    @OnClick({R.id.back, R.id.search_close, R.id.search_sure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                // Commits with false before closing. System back instead passes true.
                if(baseFragments.get(0) instanceof FragmentNewChooseDistrict){
                    ((FragmentNewChooseDistrict) baseFragments.get(0)).commitData(false);
                }
                finish();
                break;
            case R.id.search_close:
               // Only empties the field. No search is re-run.
               searchInput.setText("");
               break;
            case R.id.search_sure:
                // The key may be empty. It is passed as is to the page's search.
                String key = searchInput.getText().toString();
                int currentItem = viewPager.getCurrentItem();
                // The casts rely on the fixed order of baseFragments rather than an instanceof
                // check.
                if(currentItem == 0){
                    ((FragmentNewChooseDistrict) baseFragments.get(0)).search(key);
                }else{
                    ((FragmentShowDistrict)baseFragments.get(1)).search(key);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        int currentItem = viewPager.getCurrentItem();
        // On the first page this commits with true and sets RESULT_OK but does not call finish or
        // super. The screen stays open unless something else closes it, such as the LABEL_FINISH
        // event below. On the second page it simply finishes.
        if(currentItem == 0){
            ((FragmentNewChooseDistrict) baseFragments.get(0)).commitData(true);
            setResult(RESULT_OK);
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted to the default bus, on the main thread. Only the exact text
     * "LABEL_FINISH" closes the screen; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String address){
        if("LABEL_FINISH".equals(address)){
            finish();
        }
    }
}

/*
 * Pages through the service managers passed in the launch intent, one ServiceManagerFragment per
 * entry, and opens at the passed index. initViews builds the fragment list, which the inner
 * PagerAdapter serves by position. It also keeps the page counter, job title and resume below the
 * pager in step with the selected page. The title-bar action opens a company picker that only
 * records the chosen id, and the empty hint opens ServiceAndBusinessActivity.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.ServiceManagerEntity;
import com.dradarel.userclient.entity.ServiceManagerModelListEntity;
import com.dradarel.userclient.uis.fragments.new_service.ServiceManagerFragment;
import com.dradarel.userclient.uis.widgets.CompanyListsDialog;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class ServiceManagerActivity extends BaseSwipeBackActivity {
    /**
     * Keys written by navigate and read back in initViews.
     */
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_INDEX = "extra_index";


    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_classcial)
    TextView tvClasscial;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.pre_tv_operate)
    TextView tvTitleRight;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.layout_empty)
    View vEmpty;

    /**
     * Entries from the intent; their positions match the fragments and pager pages, so the labels
     * use the same index for all three.
     */
    private ArrayList<ServiceManagerModelListEntity> mData;
    private int index = 0;
    private List<ServiceManagerFragment> fragments;
    private List<ServiceManagerEntity> dates;
    private PagerAdapter mAdapter;
    private CompanyListsDialog mCompanyListsDialog;
    private List<IdentificationListEntity> companys;
    private int companyId;//选择的企业的Id

    /**
     * data must be non-null and index a valid position in it, because initViews reads both without
     * checks.
     */
    public static Intent navigate(Context context, ArrayList<ServiceManagerModelListEntity> data, int index) {
        Intent intent = new Intent(context, ServiceManagerActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_manager;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "服务管家";
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mData = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        // The stored index drives the labels and the page the pager opens on.
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        fragments = new ArrayList<>();
        // One fragment per entry, in order, so fragment i shows entry i; a null list from the
        // intent throws here.
        for (ServiceManagerModelListEntity s : mData) {
            fragments.add(ServiceManagerFragment.newInstance(s));
        }
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(mAdapter);
        // false skips the scroll animation to the starting page.
        vpContent.setCurrentItem(index, false);
        // The page listener is added only after the starting page is set, so the first labels are
        // written here directly; for example, index 2 with five entries shows "3/5".
        tvPage.setText((index + 1) + "/" + fragments.size());
        mAdapter.notifyDataSetChanged();
        tvClasscial.setText(mData.get(index).getJobTitle());
        tvIntroduce.setText(mData.get(index).getResume());
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPage.setText((position + 1) + "/" + fragments.size());
                tvClasscial.setText(mData.get(position).getJobTitle());
                tvIntroduce.setText(mData.get(position).getResume());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Clicks on stateLayout reach this method but match no case, so they do nothing.
     */
    @OnClick({ R.id.tv_empty_hint,R.id.pre_tv_operate,R.id.stateLayout})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pre_tv_operate:
                // Returns unless companys holds entries.
                if (Lists.isEmpty(companys)) {
                    return;
                }
                // Created once with one subscription; choosing a company only stores its id in
                // companyId and loads nothing here.
                if (mCompanyListsDialog == null) {
                    mCompanyListsDialog = new CompanyListsDialog(ServiceManagerActivity.this, companys);
                    mCompanyListsDialog.HindTop();
                    mCompanyListsDialog.getItemClick().subscribe(integer -> companyId = integer);
                }
                mCompanyListsDialog.show();
                break;
            case R.id.tv_empty_hint:
                // Starts ServiceAndBusinessActivity with the extra false, the mode that does not
                // load companies.
                startActivity(ServiceAndBusinessActivity.navigaTo(this, false));
                break;
        }

    }

    /**
     * Serves the prebuilt fragments by position; the count follows the list size, so the list and
     * the pager stay the same length.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

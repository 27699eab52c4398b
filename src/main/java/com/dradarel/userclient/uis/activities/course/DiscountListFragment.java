/*
 * Shows the user's discounts as three DiscountFragment pages in a ViewPager driven by a sliding
 * tab strip. The pages are created with indexes 0, 1 and 2 and titled unused, used and expired.
 * Tapping the exchange view opens a DiscountDialog, and the code the user enters is sent through
 * getDiscount. When the exchange succeeds, the first page reloads its list. A progress dialog
 * covers the request and is hidden on both the error path and the result path.
 */
package com.dradarel.userclient.uis.activities.course;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.FragmentPagerAdapter;
import com.dradarel.userclient.uis.dialog.DiscountDialog;
import com.dradarel.userclient.uis.fragments.course.DiscountFragment;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountListFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager       vpContent;
    /**
     * Order matters: index 0 must stay the unused page, because changeDiscount casts element 0 to
     * DiscountFragment to refresh it.
     */
    List<BaseFragment> mFragments = new ArrayList<>();
    private String[] titls = {"未使用", "已使用", "已过期"};
    private DiscountDialog mDiscountDialog;

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discount_list;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mFragments.add(DiscountFragment.newInstance(0));
        mFragments.add(DiscountFragment.newInstance(1));
        mFragments.add(DiscountFragment.newInstance(2));
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive from any position; from page 0 both pages 1 and
        // 2 stay loaded, so switching tabs does not rebuild them.
        vpContent.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vpContent, titls);

    }

    @OnClick(R.id.tv_exchange)
    public void change(View view) {
        // The dialog and its listener are built on the first tap and reused afterwards.
        if (mDiscountDialog == null) {
            mDiscountDialog = new DiscountDialog(getContext());
            mDiscountDialog.setChangeClickListener(s -> {
                // Switching to the unused page first means the list refreshed on success is the
                // one on screen.
                vpContent.setCurrentItem(0);
                changeDiscount(s);
            });
        }
        mDiscountDialog.show();
    }

    private void changeDiscount(String s) {
        showProgressDialog(null);
        ZZService.getInstance().getDiscount(s)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // A failed exchange comes back as the literal string "false"; any other
                        // value is treated as success.
                        if ("false".equals(s)) {
                            ToastUtil.showMessage("兑换失败");
                        } else {
                            ((DiscountFragment) mFragments.get(0)).getData();
                        }
                    }
                });
    }
}

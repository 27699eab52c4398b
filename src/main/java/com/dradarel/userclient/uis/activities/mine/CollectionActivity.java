/*
 * Hosts the favourite question-and-answer list in a one-page ViewPager and drives its edit mode
 * from the header's right text. The isdelete flag and the label move together between 编辑 (edit)
 * and 删除 (delete). Entering delete mode and deleting are delegated to whatever
 * UpdateFragmentListener was registered through setUpdateFragmentListener. A second tap in delete
 * mode asks the listener to delete when the fragment's static selectCount is above zero, and
 * otherwise just leaves delete mode.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.orhanobut.logger.Logger;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CollectionFAQEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.adapter.MyPagerAdapter;
import com.dradarel.userclient.uis.fragments.CollecitonFAQsFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseSwipeBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.my_ask_collec_viewpager)
    ViewPager viewPager;
    @BindView(R.id.pre_right_text)
    TextView right;
    private MyPagerAdapter myPagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private boolean isdelete = false;//是否是删除状态




    /**
     * Receives edit-mode changes and delete requests. It stays null until set from outside, and
     * onClick enters delete mode only when it is set.
     */
    private UpdateFragmentListener updateFragmentListener;

    public void setUpdateFragmentListener(UpdateFragmentListener updateFragmentListener) {
        this.updateFragmentListener = updateFragmentListener;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {



        right.setVisibility(View.VISIBLE);
        right.setText("编辑");

        // One title for the single fragment page.
        String[] title = new String[]{"我的收藏"};
        fragments.add(new CollecitonFAQsFragment());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    @OnClick({R.id.pre_right_text})
    public void onClick(View v) {
        super.onClick(v);
        // Entering edit mode needs at least one item in the fragment's adapter. With an empty list
        // only a toast is shown and the mode stays unchanged.
        if (v.getId() == R.id.pre_right_text) {
            int position = viewPager.getCurrentItem();
            if (!isdelete) {
                Fragment fragment = myPagerAdapter.getItem(position);
                if (fragment instanceof CollecitonFAQsFragment) {
                    if (((CollecitonFAQsFragment) fragment).getMyAdapter().getItemCount() == 0) {
                        showToast("你还未收藏问答");
                    } else {
                        right.setText("删除");
                        if(updateFragmentListener != null) {
                            updateFragmentListener.updateDeleteState(true);
                            isdelete = true;
                        }

                    }
                }

            } else {
                // With one or more items selected, the listener deletes them under a progress
                // dialog; with none, it is only told to leave delete mode. Either way the label
                // and isdelete go back to edit mode at once, before any deletion result arrives.
                if(CollecitonFAQsFragment.selectCount > 0) {
                    showProgressDialog("正在删除");
                    updateFragmentListener.deleteData();
                }else{
                    updateFragmentListener.updateDeleteState(false);
                }
                right.setText("编辑");
                isdelete = false;

            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.d("选择的页面" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Another way into delete mode, checking the server instead of the adapter. For type 1 it
     * requests page 0 of liked QUESTION items and enters delete mode only if that page is not
     * empty; any other type does nothing. Unlike onClick, it sets isdelete even when no listener
     * is registered.
     */
    public void getMyCollectionCount(final int type) {
        if(type == 1) {
            ZZService.getInstance().getMyLike("QUESTION", 0)
                    .subscribe(new AbsAPICallback<PageListEntity<CollectionFAQEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(PageListEntity<CollectionFAQEntity> entity) {
                            if (entity.getContent().size() == 0) {
                                showToast("你还没有收藏问答");
                            } else {
                                right.setText("删除");
                                if(updateFragmentListener != null) {
                                    updateFragmentListener.updateDeleteState(true);
                                }
                                isdelete = true;
                            }
                        }
                    });
        }

    }


    /**
     * Callbacks this activity uses to drive the list: updateDeleteState(true or false) on entering
     * or leaving delete mode, and deleteData when the user confirms with items selected.
     */
    public interface UpdateFragmentListener {
        void updateDeleteState(boolean delete);

        void deleteData();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_ask_collection;
    }

    @Override
    protected String getTitleText() {
        return "收藏问答";
    }
}

/*
 * Shows the question-and-answer screen: one tab per category in a ViewPager, two sort headers
 * (time and hot) whose arrows show direction, a filter dialog, and buttons for asking and
 * searching. init reads the initial order from the hosting MainActivity, registers for EventBus
 * events and loads categories, then builds QATypeTabAdapter. setOrderType and the filter dialog
 * push changes to that adapter once it exists. The sort condition and directions live in static
 * fields, so every instance shares them and they outlive the fragment.
 */
package com.dradarel.userclient.uis.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.QATypeTabAdapter;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.entity.qa.AddQuestionAction;
import com.dradarel.userclient.entity.qa.HotRefreshEntity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.faqs.AskQuestionActivity;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.dialog.FilterDialog;
import com.dradarel.userclient.utils.LeakCanaryUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FAQsFragment extends BaseFragment {
    @BindView(R.id.comment)
    ImageView askQuetion;

    @BindView(R.id.spinner_time) TextView timeSpinner;
    @BindView(R.id.time_arrow) ImageView timeArrow;

    @BindView(R.id.spinner_hot) TextView hotSpinner;
    @BindView(R.id.hot_arrow) ImageView hotArrow;
    @BindView(R.id.header_icon2) ImageView iconSearch;
    @BindView(R.id.pre_v_back) View preback;

    FilterDialog filterDialog;


    public static final String ORDER_TIME = "time";
    public static final String ORDER_HOT  = "hot";

    public static String orderCondition = ORDER_TIME;
    /**
     * Direction per sort header, 0 or 1; setOrderType flips it only when its header is already
     * selected.
     */
    public static int timeOrderType = 0;
    public static int hotOrderType = 0;

    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_page) ViewPager viewPager;
    QATypeTabAdapter adapter;

    /**
     * Filter flag shown in the filter dialog; the adapter is refreshed only when a confirmed value
     * differs from it.
     */
    public boolean onlyDifficulty = false;
    boolean isCreateByHotClick = false;
    @BindView(R.id.pre_tv_title) TextView titleTv;


    /**
     * Routes header taps to asking, sorting, filtering and search.
     */
    @OnClick({R.id.comment, R.id.spinner_time, R.id.spinner_hot, R.id.filter,R.id.header_icon2,R.id.iv_show_time})
    public void onIconClick(View v) {
        switch (v.getId()) {
            case R.id.comment:
                AskQuestionActivity.startAdd(getContext());
                break;
            // No break: the time header falls through so both sort headers reach setOrderType.
            case R.id.spinner_time:

            case R.id.spinner_hot:
                setOrderType((TextView) v);
                break;
            case R.id.filter:
                showFilterDialog();
                break;
            case R.id.header_icon2:
                startActivity(SearchActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Tapping the already selected header flips its direction and rotates its arrow; for example,
     * time at 0 turns to 1 and the arrow goes from 0 to 180 degrees. Tapping the other header only
     * switches orderCondition and the selection, keeping that header's stored direction and
     * playing no animation.
     */
    protected void setOrderType(TextView v) {

        ObjectAnimator animate = null;
        switch (v.getId()) {
            case R.id.spinner_time:
                orderCondition = ORDER_TIME;
                if (timeSpinner.isSelected()) {
                    if (timeOrderType == 1) {
                        timeOrderType = 0;
                        animate = ObjectAnimator.ofFloat(timeArrow, "rotation", 180, 0);
                    } else {
                        timeOrderType = 1;
                        animate = ObjectAnimator.ofFloat(timeArrow, "rotation", 0, 180);
                    }
                }


                // adapter is null until categories load, so taps before then only change the
                // header state.
                if (adapter != null) {
                    adapter.updateByOrderCondition(ORDER_TIME, timeOrderType);
                }

                hotArrow.setSelected(false);
                timeArrow.setSelected(true);
                timeSpinner.setSelected(true);
                hotSpinner.setSelected(false);
                if(animate != null) {
                    animate.start();
                }

                break;
            case R.id.spinner_hot:
                orderCondition = ORDER_HOT;
                if (hotSpinner.isSelected()) {
                    if (hotOrderType == 1) {
                        hotOrderType = 0;
                        animate = ObjectAnimator.ofFloat(hotArrow, "rotation", 180, 0);
                    } else {
                        hotOrderType = 1;
                        animate = ObjectAnimator.ofFloat(hotArrow, "rotation", 0, 180);
                    }
                }

                if (adapter != null) {
                    adapter.updateByOrderCondition(ORDER_HOT, hotOrderType);
                }
                hotArrow.setSelected(true);
                timeArrow.setSelected(false);
                timeSpinner.setSelected(false);
                hotSpinner.setSelected(true);
                if(animate != null) {
                    animate.start();
                }
                break;
        }
    }

    /**
     * The dialog and its listener are created once and reused; each show passes the current
     * difficulty flag and pager page.
     */
    protected void showFilterDialog() {

        if (filterDialog == null) {
            filterDialog = new FilterDialog(getContext());
            filterDialog.setOnConfirmListener(new FilterDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean onlyDifficulty, Category category) {
                    if (adapter != null) {
                        // Confirming jumps the pager to the chosen category's tab.
                        viewPager.setCurrentItem(adapter.indexOfCategory(category));
                    }
                    if (onlyDifficulty != FAQsFragment.this.onlyDifficulty) {
                        FAQsFragment.this.onlyDifficulty = onlyDifficulty;
                        if (adapter != null) {
                            adapter.refresh(FAQsFragment.this.onlyDifficulty);
                        }
                    }
                }
            });
        }
        filterDialog.show(onlyDifficulty, viewPager.getCurrentItem());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToQuestionDetail(AddQuestionAction action) {
        QuestionDetailActivity.start(getContext(), action.questionId);
    }

    /**
     * Forces hot ordering. hotOrderType becomes 1; then setOrderType flips it back to 0 with a
     * 180-to-0 rotation if the hot header was already selected, or keeps 1 and just selects the
     * hot header if it was not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHot(HotRefreshEntity entity) {
        hotOrderType = 1;
        setOrderType(hotSpinner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check keeps unregister from running when no registration is in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_faqs;
    }

    @Override
    public String getPageName() {
        return "fragment-问答页面";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        titleTv.setText("众智问答");
        // The cast requires MainActivity as host, which supplies the initial sort condition and
        // direction.
        final MainActivity activity = (MainActivity) getActivity();

        if (ORDER_TIME.equals(activity.getInitOrderCondition())) {
            timeSpinner.setSelected(true);
            timeArrow.setSelected(true);
            hotSpinner.setSelected(false);
            hotArrow.setSelected(false);
        } else {
            timeSpinner.setSelected(false);
            timeArrow.setSelected(false);
            hotSpinner.setSelected(true);
            hotArrow.setSelected(true);
        }


        // Registered here and unregistered in onDestroyView, so the subscribe methods fire only
        // while the view exists.
        EventBus.getDefault().register(this);
        GoldContext.getInstance().getCategoryList().compose(bindLifeCycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<List<Category>>() {
            @Override
            public void onNext(List<Category> l) {
                // Copies the server categories and appends a local 全部 category as the last tab.
                ArrayList<Category> data = new ArrayList<>();
                data.addAll(l);
                Category category = new Category("全部");
                category.setColor("#587AFF");
                data.add(category);
                adapter = new QATypeTabAdapter(getChildFragmentManager(), data, onlyDifficulty, activity.getInitOrderCondition(), activity.getInitOrderType());
                viewPager.setAdapter(adapter);
                // Keeps up to four pages on each side of the current one alive while swiping.
                viewPager.setOffscreenPageLimit(4);
                tabLayout.setupWithViewPager(viewPager);

                // The initial order is used once: the activity is reset to time order, direction
                // 0, for later creations.
                activity.setInitOrderCondition(FAQsFragment.ORDER_TIME);
                activity.setInitOrderType(0);
            }

            // On failure nothing is shown and adapter stays null, which the null checks in
            // setOrderType and the filter listener allow.
            @Override
            protected void onResultError(ApiException ex) {

            }
        });


        iconSearch.setImageResource(R.mipmap.search);
        preback.setVisibility(View.GONE);
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }
}

/*
 * Shows a paged list of questions, built on the library's refresh-and-load-more fragment, which
 * supplies mItems, mAdapter, mRecyclerView, FIRST_PAGE, autoRefresh and refreshComplete. Filters
 * come from the category, difficulty and sort arguments set by newInstance, and onCreate and
 * onCreateView read them back. getQueryMap turns the current filters into the request map on every
 * load. refreshByDifficult and updateByOrderCondition change filters at run time and reload.
 * Tapping a row opens the question's detail screen, and an ActionDeleteQa event removes that
 * question from the list.
 */
package com.dradarel.userclient.uis.fragments.faqs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.QuestionListAdapter;
import com.dradarel.userclient.entity.ActionDeleteQa;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.entity.qa.QuestionListEntity;
import com.dradarel.userclient.entity.qa.QuestionListPage;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.uis.fragments.FAQsFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QAListFragment extends BaseRefreshLoadingFragment<QuestionListEntity> {

    /**
     * Sent to the server as the "onlyDifficulty" query value.
     */
    boolean onlyDifficult;
    /**
     * Defaults to "time"; onCreate keeps this default when the argument is missing, and
     * onCreateView compares it with "hot".
     */
    String orderCondition = "time";
    /**
     * Set in onCreateView from FAQsFragment's static fields and later by updateByOrderCondition.
     */
    int orderType = 0;


    /**
     * Stores the category, difficulty flag and sort settings in the arguments under the keys that
     * onCreate and getQueryMap read.
     */
    public static QAListFragment newInstance(Category categoryResponse, boolean onlyDifficult, String orderCondition, int orderType) {

        Bundle args = new Bundle();
        args.putParcelable("categoryResponse", categoryResponse);
        args.putBoolean("isDifficult", onlyDifficult);
        args.putString("orderCondition", orderCondition);
        args.putInt("orderType", orderType);
        QAListFragment fragment = new QAListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The sort type comes from FAQsFragment's static fields, for the sort condition read from
        // the arguments in onCreate.
        if (orderCondition.equals("hot")) {
            orderType = FAQsFragment.hotOrderType;
        } else {
            orderType = FAQsFragment.timeOrderType;
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, QuestionListEntity questionListEntity, int position) {
        super.onItemClick(view, holder, questionListEntity, position);
        // Opens the detail screen by the question's objectId after the base class handles the
        // click.
        QuestionDetailActivity.start(getContext(), questionListEntity.getObjectId());
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_qa_list;
    }

    @Override
    public String getPageName() {
        return "fragment-问答列表";
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    protected MultiItemTypeAdapter<QuestionListEntity> getAdapter() {
        // The adapter renders the inherited mItems list with the item_qa_list row layout.
        return new QuestionListAdapter(getContext(), R.layout.item_qa_list, mItems);
    }

    @Override
    protected void setDivider() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.getActivity()).color(this.getResources().getColor(R.color.black_divider_1)).sizeResId(R.dimen.spacing_one).build());
    }

    /**
     * Returns early when the flag is unchanged, so setting true while it is already true triggers
     * no reload.
     */
    public void refreshByDifficult(boolean onlyDifficult) {
        if (this.onlyDifficult == onlyDifficult)
            return;
        this.onlyDifficult = onlyDifficult;
        autoRefresh();
    }

    @Override
    protected void loadData(final int page) {
        // The query map is rebuilt on each call, so changed filters take effect with the next page
        // requested.
        ZZService.getInstance()
                .getQuestionList(page, getQueryMap())
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<QuestionListPage>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        QAListFragment.this.showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(QuestionListPage pager) {
                        // The first page replaces the list and later pages append to it. A null
                        // page content is not checked here, unlike in AnswerFragment.
                        if (page == FIRST_PAGE)
                            mItems.clear();
                        mItems.addAll(pager.getContent());
                        refreshComplete(true);
                    }
                });
    }

    /**
     * The "type" key is added only for a category whose name is not "全部", so that category sends
     * no type filter. Example: category id 5, not difficult, default sort gives {type: 5,
     * onlyDifficulty: false, orderCondition: "time", orderType: orderType}.
     */
    protected Map<String, Object> getQueryMap() {
        Map<String, Object> queryMap = new HashMap<>();
        if (getArguments() != null) {
            Category mCategory = getArguments().getParcelable("categoryResponse");
            if (mCategory != null && !mCategory.getName().equals("全部")) {
                queryMap.put("type", mCategory.getObjectId());
            }
        }
        queryMap.put("onlyDifficulty", onlyDifficult);
        queryMap.put("orderCondition", orderCondition);
        queryMap.put("orderType", orderType);
        return queryMap;
    }

    /**
     * Unlike refreshByDifficult, this reloads even if both values are unchanged.
     */
    public void updateByOrderCondition(String orderCondition, int orderType) {
        this.orderCondition = orderCondition;
        this.orderType = orderType;
        autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; later changes arrive through refreshByDifficult and updateByOrderCondition.
        onlyDifficult = getArguments().getBoolean("isDifficult");
        orderCondition = getArguments().getString("orderCondition", orderCondition);
        // Registered here and unregistered in onDestroy, so deletions are received for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drops the first question whose id matches and returns right after removal, so the for-each
     * loop never continues over the changed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelteComment(ActionDeleteQa actionDeleteQa) {
        for (QuestionListEntity entity : mItems) {
            if (actionDeleteQa.getQustionId() == entity.getObjectId()) {
                mItems.remove(entity);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }

    }
}

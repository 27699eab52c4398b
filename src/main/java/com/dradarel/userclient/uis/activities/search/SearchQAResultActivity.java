/*
 * Lists question-and-answer results for the keyword that SearchResultActivity reads from the
 * intent. Each page request goes to ZZService.searchQuestion, composed with bindLifeCycle. Results
 * fill mItems, which QuestionListAdapter shows, and each outcome ends with refreshComplete.
 * Tapping a row opens that question's detail screen.
 */
package com.dradarel.userclient.uis.activities.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.QuestionListAdapter;
import com.dradarel.userclient.entity.qa.QuestionListEntity;
import com.dradarel.userclient.entity.qa.QuestionListPage;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;

/**
 * 搜索问答列表结果
 */

public class SearchQAResultActivity extends SearchResultActivity<QuestionListEntity> {
    @Override
    protected String getTitleText() {
        return "搜索问答结果";
    }

    @Override
    protected MultiItemTypeAdapter<QuestionListEntity> getAdapter() {
        return new QuestionListAdapter(this, R.layout.item_qa_list, mItems);
    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance().searchQuestion(page, keyword)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<QuestionListPage>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // An error shows its display message and ends the refresh as failed,
                        // leaving the list as it was.
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(QuestionListPage questionListEntityPaginatedData) {
                        // A null page ends the refresh as successful and leaves the list
                        // unchanged.
                        if (questionListEntityPaginatedData == null) {
                            refreshComplete(true);
                            return;
                        }
                        // Page 0 replaces the list and other pages append. For example, page 1
                        // adds its content after the rows of page 0.
                        if (page == 0) {
                            mItems.clear();
                        }
                        mItems.addAll(questionListEntityPaginatedData.getContent());
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, QuestionListEntity questionListEntity, int position) {
        // Base handling runs before the detail screen opens with the row's objectId.
        super.onItemClick(view, holder, questionListEntity, position);
        QuestionDetailActivity.start(this, questionListEntity.getObjectId());
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

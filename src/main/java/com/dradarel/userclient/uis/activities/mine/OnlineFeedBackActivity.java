/*
 * Lets the user submit a titled feedback message and lists their earlier feedback page by page,
 * each entry marked as replied or not. loadData fetches a page from ZZService and fills mItems
 * through the paging base activity, while the StateLayout shows progress, empty, error or content.
 * onClick validates the submit button's input and submitFeedbackInfo sends it. On success the form
 * is cleared and the current page reloaded. Tapping a row opens FeedbackDetailActivity for that
 * entry.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeedbackEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;

public class OnlineFeedBackActivity extends BaseRefreshLoadingActivity<FeedbackEntity> {
    @BindView(R.id.online_feedback_title)
    EditText title;
    @BindView(R.id.online_feedback_content)
    EditText content;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;
    @BindView(R.id.feedback_stateLayout)
    StateLayout stateLayout;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows progress again and retries the page the base class
        // is on.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });
        //加载提示语
        stateLayout.showProgressView("数据加载中");

    }

    @Override
    protected MultiItemTypeAdapter<FeedbackEntity> getAdapter() {
        // Rows use the feedback_record_item layout and read from mItems, the list loadData fills.
        return new BaseAdapter<FeedbackEntity>(this, R.layout.feedback_record_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, FeedbackEntity item, int position) {
                //已回复和未回复的状态
                if (item.isHandled()){
                    TextView view = holder.getView(R.id.feedback_item_state);
                    view.setBackgroundResource(R.drawable.bg_circle_button_orange);
                    view.setTextColor(getResources().getColor(R.color.orange));
                    holder.setText(R.id.feedback_item_state,"已回复");
                }else {
                    TextView view = holder.getView(R.id.feedback_item_state);
                    view.setBackgroundResource(R.drawable.bg_circle_button);
                    view.setTextColor(getResources().getColor(R.color.lightblue));
                    holder.setText(R.id.feedback_item_state,"未回复");
                }

                holder.setText(R.id.feedback_item_title,item.getTitle());
            }
        };
    }

    @Override
    protected void loadData(int curPage) {
        ZZService.getInstance()
                .getFeedbackList(curPage)
                .subscribe(new AbsAPICallback<PageListEntity<FeedbackEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Only a failed first page switches to the error view; failures on later
                        // pages keep the rows and just toast the message.
                        if (curPage == FIRST_PAGE) {
                            stateLayout.showErrorView();
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<FeedbackEntity> feedbackEntityPageListEntity) {
                        // The first page clears old rows; if it comes back empty, the empty view
                        // is shown and the method returns before addAll and refreshComplete.
                        if (curPage == FIRST_PAGE) {
                            mItems.clear();
                            if (feedbackEntityPageListEntity.getContent().size() == 0) {
                                stateLayout.showEmptyView();
                                return;
                            }
                        }
                        // Later pages append whatever arrived, even nothing, and the content view
                        // is shown.
                        mItems.addAll(feedbackEntityPageListEntity.getContent());
                        refreshComplete(true);
                        stateLayout.showContentView();
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "在线反馈";
    }

    @Override
    public int getContentViewId() {
        return R.layout.actvity_online_feedback;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, FeedbackEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        Intent intent = new Intent(this, FeedbackDetailActivity.class);
        intent.putExtra("feeback_id", item.getObjectId());
        startActivity(intent);
    }

    @OnClick(R.id.online_feedback_submit)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.online_feedback_submit: {
                // The checks use isEmpty on the raw text, so a title made only of spaces passes.
                if (title.getText().toString().isEmpty()) {
                    showToast("请输入标题");
                    return;
                }
                if (content.getText().toString().isEmpty()) {
                    showToast("请输入内容");
                    return;
                }
                // The progress dialog appears before the request and is hidden in both callbacks
                // of submitFeedbackInfo.
                showProgressDialog("正在提交");
                submitFeedbackInfo(CommonUtil.getEditText(this.title), CommonUtil.getEditText(this.content));
                break;
            }
        }
    }

    /**
     * Sends title and content; on failure it toasts the error, and on success it confirms, clears
     * both fields and reloads the list.
     */
    private void submitFeedbackInfo(String title, String content) {
        ZZService.getInstance()
                .addFeedback(title, content)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("提交反馈成功");
                        // The fields are reached through the outer instance because the parameters
                        // title and content shadow them.
                        OnlineFeedBackActivity.this.title.setText("");
                        OnlineFeedBackActivity.this.content.setText("");
                        // Reloads mCurrPage, the page the base class is tracking, to refresh the
                        // list after the submission.
                        loadData(mCurrPage);
                    }
                });
    }
}

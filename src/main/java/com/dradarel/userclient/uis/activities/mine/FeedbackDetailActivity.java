/*
 * Shows one feedback record together with its reply. initViews reads the record id, sets up the
 * state layout and starts loadData. The callback of loadData fills the bound views and switches to
 * the content view, or to the error view with a toast on failure. The error/empty action reruns
 * the same load, so a retry takes the same path as the first attempt.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FeedbackDetailEntity;
import com.dradarel.userclient.nets.ZZService;

public class FeedbackDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.feedback_detail_stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.feedback_detail_title)
    TextView title;
    @BindView(R.id.feedback_detail_state)
    TextView state;
    @BindView(R.id.feedback_detail_content)
    TextView feedback_content;
    @BindView(R.id.feedback_detail_time)
    TextView time;
    @BindView(R.id.feedback_detail_response_content)
    TextView response_content;
    @BindView(R.id.feedback_detail_response_time)
    TextView response_time;
    @BindView(R.id.feedback_detail_response_content_layout)
    LinearLayout layout;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra yields 0, which is still sent as the record id.
        final int id = getIntent().getIntExtra("feeback_id", 0);
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows the progress view again and repeats the request
        // with the same id; the id is final so this listener can capture it.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中.....");
                loadData(id);
            }
        });
        stateLayout.showProgressView("数据加载中");
        loadData(id);


    }

    /**
     * Success ends with showContentView. Failure shows the error view and toasts the server's
     * display message.
     */
    private void loadData(int id) {
        ZZService.getInstance().getFeedbackRecordDetail(id).subscribe(new AbsAPICallback<FeedbackDetailEntity>() {

            @Override
            protected void onResultError(ApiException ex) {
                FeedbackDetailActivity.this.stateLayout.showErrorView();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(FeedbackDetailEntity feedbackDetailEntity) {
                title.setText(feedbackDetailEntity.getTitle());
                time .setText(feedbackDetailEntity.getCreateTime());
                // Handled records get the orange badge and others the light-blue one. Each branch
                // sets background, text colour and text, so the badge never mixes the two styles.
                if (feedbackDetailEntity.isHandled()) {
                    state.setBackgroundResource(R.drawable.bg_circle_button_orange);
                    state.setTextColor(getResources().getColor(R.color.orange));
                    state.setText("已回复");
                } else {
                    state.setBackgroundResource(R.drawable.bg_circle_button);
                    state.setTextColor(getResources().getColor(R.color.lightblue));
                    state.setText("未回复");
                }
                feedback_content.setText(feedbackDetailEntity.getContent());

                // A null reply and an empty reply both hide the reply block; only a non-empty
                // reply fills its text and time.
                String reply = feedbackDetailEntity.getHandleMessage();
                if (reply != null) {
                    if (reply.isEmpty()) {
                        layout.setVisibility(View.GONE);
                    } else {
                        response_content.setText(reply);
                        response_time.setText(feedbackDetailEntity.getHandleTime());
                    }
                } else {
                    layout.setVisibility(View.GONE);
                }


                // Called last so the content appears only after every view has been filled.
                stateLayout.showContentView();

            }
        });
    }

    @Override
    protected String getTitleText() {
        return "反馈详情";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

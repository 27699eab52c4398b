/*
 * Reply screen that shows the question being answered above the input field. It inherits intent
 * parsing and submission from ResponseActivity and only fills the question header from the passed
 * entity in initData. Afterwards it scrolls the content to the bottom.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.utils.CategoryUtil;

public class ResponseQuestionActivity extends ResponseActivity {

    @BindView(R.id.questioner_avatar)
    ImageView avatar;
    @BindView(R.id.questioner_name)
    TextView questionerName;
    @BindView(R.id.question_date)
    TextView questionerDate;
    @BindView(R.id.question_type)
    TextView questionerType;
    @BindView(R.id.question_content)
    TextView questionContent;
    @BindView(R.id.response_scrollview)
    ScrollView scrollView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_response_question;
    }

    /**
     * Passes the entity under the "entity" key, which ResponseActivity.initViews reads back.
     */
    public static void start(Context context, QuestionDetailEntity entity) {
        Intent intent = new Intent(context, ResponseQuestionActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Without an entity the header stays empty, and the scroll below is never scheduled.
        if(entity == null)
            return;
        // Avatar and name are both skipped when the account is missing; date and content are still
        // set.
        if (entity.getAccountResponse() != null) {
            GlideUtils.loadCircleImage(this, entity.getAccountResponse().getHeadUrl(), avatar);
            questionerName.setText(entity.getAccountResponse().getAccountName());
        }
        if(entity.getCategoryResponse() != null)
            CategoryUtil.setCategory(entity.getCategoryResponse(),questionerType);
        questionerDate.setText(TimeUtil.getYMdTime(entity.getCreateTime()));
        questionContent.setText(entity.getContent());

        // Half a second after the header is filled, the scroll view moves to its bottom; posting
        // through the view runs the scroll on the UI thread.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        },500);
    }
}

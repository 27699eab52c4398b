/*
 * Reply screen for answering a specific answer, shown with a quote of it above the input. start
 * passes both the answer ("data") and its question ("entity"). initData fills the quote from the
 * answer. response() is overridden to post a comment reply against the answer's objectId rather
 * than a reply to the question, while the inherited submit wiring stays as is.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ActionUpdateQa;
import com.dradarel.userclient.entity.qa.AnswerDetailEntity;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.FormatUtils;

import org.greenrobot.eventbus.EventBus;

public class ResponseReferenceActivity extends ResponseActivity {

    /**
     * Both extras are needed: the base class reads "entity", and initData here reads "data".
     */
    public static void start(Context context, AnswerDetailEntity answerDetailEntity, QuestionDetailEntity questionDetailEntity) {
        Intent intent = new Intent(context, ResponseReferenceActivity.class);
        intent.putExtra("data", answerDetailEntity);
        intent.putExtra("entity", questionDetailEntity);
        context.startActivity(intent);
    }

    /**
     * Read in initData; both the quote and the reply request use it.
     */
    protected AnswerDetailEntity answerDetailEntity;
    protected TextView textView;

    @Override
    protected void initData() {
        // No null check here, so a missing "data" extra or a missing account fails at the setText
        // below.
        answerDetailEntity = getIntent().getParcelableExtra("data");
        textView = findViewById(R.id.response_ref);
        // The quote is built from the answerer's name and the answer text; the third argument is
        // passed as null.
        textView.setText(FormatUtils.formatRefText(answerDetailEntity.getAccountResponse().getAccountName(), answerDetailEntity.getComment(), null));
    }

    @Override
    protected String getTitleText() {
        return "回复";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_response_with_ref;
    }

    @Override
    protected void response() {
        String text = editText.getText().toString();
        // The question entity still decides whether anything is sent, even though the request uses
        // the answer's id.
        if (entity == null)
            return;
        if (TextUtils.isEmpty(text)) {
            showToast("请输入回复");
            return;
        }
        showProgressDialog("正在回复");
        ZZService.getInstance()
                .replyComment(answerDetailEntity.getObjectId(), text)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<JsonElement>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(JsonElement jsonElement) {
                        showToast("回复成功");
                        hideProgress();
                        // Unlike the base class, the screen is closed before the update event is
                        // posted, and the event carries the answer's objectId instead of the
                        // question's.
                        onBackPressed();
                        EventBus.getDefault().post(new ActionUpdateQa(answerDetailEntity.getObjectId()));
                    }
                });
    }
}

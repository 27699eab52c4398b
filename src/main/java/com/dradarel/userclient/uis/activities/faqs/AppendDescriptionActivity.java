/*
 * Lets the user append extra description text to an existing question. The start helper puts a
 * QuestionDetailEntity into the intent under "question", and initViews reads it back and shows the
 * toolbar operate view as a submit button. A click on that view runs appendDecription, which sends
 * the text to the server. On success it posts an ActionUpdateQa with the question's id on the
 * default EventBus and closes the screen.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ActionUpdateQa;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;

import org.greenrobot.eventbus.EventBus;

public class AppendDescriptionActivity extends BaseSwipeBackActivity {
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.pre_tv_operate)
    TextView tvOperate;
    QuestionDetailEntity question;

    /**
     * The "question" key must match the one initViews reads back; the entity travels as a
     * Parcelable extra.
     */
    public static void start(Context context, QuestionDetailEntity question) {
        Intent intent = new Intent(context, AppendDescriptionActivity.class);
        intent.putExtra("question", question);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvOperate.setVisibility(View.VISIBLE);
        tvOperate.setText("提交");
        editText.setHint("请输入追加描述内容");
        tvOperate.setOnClickListener(this);
        // This is null if the activity was started without the extra; appendDecription then
        // returns without a request.
        question = getIntent().getParcelableExtra("question");
        // The focus calls run in a posted runnable, so they happen after the view is attached
        // rather than during setup.
        editText.post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        });
    }

    protected void appendDecription() {
        String text = editText.getText().toString();
        // Only an empty string is rejected; whitespace-only input passes TextUtils.isEmpty and is
        // sent as is.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入追述");
            return;
        }
        // This check comes after the text check, so blank input still gets the toast even when no
        // question was passed.
        if (question == null) return;
        showProgressDialog("正在添加");
        ZZService.getInstance().appendDescription(question.getObjectId(), text)
                .subscribe(new AbsAPICallback<JsonElement>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(JsonElement json) {
                        hideProgress();
                        // The event is posted before onBackPressed so the update goes out even as
                        // this screen closes.
                        EventBus.getDefault().post(new ActionUpdateQa(question.getObjectId()));
                        showToast("添加追述成功");
                        onBackPressed();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for the base class's own views; only the operate view submits.
        if (v.getId() == R.id.pre_tv_operate) {
            appendDecription();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_custom_edit;
    }

    @Override
    protected String getTitleText() {
        return "追加描述";
    }
}

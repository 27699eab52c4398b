/*
 * Base screen for submitting a text reply to a Q&A item. initViews turns the toolbar's operate
 * view into a submit button, reads the question entity from the intent's "entity" extra, then
 * calls the subclass's initData. A submit tap goes through onClick to response(), which checks the
 * input, posts it to ZZService, broadcasts an ActionUpdateQa event on success and closes the
 * screen. Subclasses provide the layout and initData, and may replace response().
 */
package com.dradarel.userclient.uis.activities.faqs;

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

public abstract class ResponseActivity extends BaseSwipeBackActivity {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.pre_tv_operate)
    TextView tvOperate;

    /**
     * The question being answered, read from the "entity" extra; null when the extra is missing.
     */
    protected QuestionDetailEntity entity;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvOperate.setVisibility(View.VISIBLE);
        tvOperate.setText("提交");
        // The activity itself is the click listener, so taps on the submit view reach onClick
        // below.
        tvOperate.setOnClickListener(this);
        editText.setHint("请输入回复内容");
        // Read before initData runs, because subclass initData implementations use entity.
        entity = getIntent().getParcelableExtra("entity");
        initData();


    }

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base class's own click handling still applies before
        // the submit check.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pre_tv_operate:
                response();
                break;
        }
    }

    protected void response() {
        String text = editText.getText().toString();
        // With no question there is nothing to reply to, so the method returns silently with no
        // toast.
        if (entity == null)
            return;
        // isEmpty covers an empty field; text with only spaces is still sent.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入回复");
            return;
        }
        showProgressDialog("正在回复");
        ZZService.getInstance()
                .responseQuestion(entity.getObjectId(), text)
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
                        // The event carries the question's objectId so other subscribers can
                        // refresh that item; it is posted before the screen closes.
                        EventBus.getDefault().post(new ActionUpdateQa(entity.getObjectId()));
                        onBackPressed();
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "回复";
    }

    @Override
    public String getPageName() {
        return "回复问答";
    }
}

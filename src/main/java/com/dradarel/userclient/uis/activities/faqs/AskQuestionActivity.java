/*
 * Serves both posting a new question and editing an existing one, chosen by the int "type" extra
 * that startAdd and startEdit set, with ADD_QUESTION as default. initViews fills the text from the
 * passed entity in edit mode, and initCategory loads the category list into a TagLayout and
 * preselects the entity's category. A click on the operate view runs operate, which checks that a
 * category is selected and the text is not empty. getOperateObservable then picks the add or
 * modify call, and both paths yield a Long id. On success the screen closes and posts
 * AddQuestionAction or ActionUpdateQa on the EventBus.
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
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CategoryAdapter;
import com.dradarel.userclient.application.GoldContext;
import com.dradarel.userclient.entity.ActionUpdateQa;
import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.entity.qa.AddQuestionAction;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.widgets.taglayout.TagLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问或者编辑
 */
public class AskQuestionActivity extends BaseSwipeBackActivity {

    /**
     * The entity is passed under "detail", the key initViews reads in edit mode.
     */
    public static void startEdit(Context context, QuestionDetailEntity detailEntity) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("type", EDIT_QUESTION);
        intent.putExtra("detail", detailEntity);
        context.startActivity(intent);
    }

    /**
     * No entity is passed, so entity stays null and no category is preselected.
     */
    public static void startAdd(Context context) {
        Intent intent = new Intent(context, AskQuestionActivity.class);
        intent.putExtra("type", ADD_QUESTION);
        context.startActivity(intent);
    }

    public static final int EDIT_QUESTION = 0;
    public static final int ADD_QUESTION = 1;

    int type = ADD_QUESTION;
    QuestionDetailEntity entity;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.pre_tv_operate)
    TextView tvOperate;
    @BindView(R.id.category_tag)
    TagLayout tagLayout;
    /**
     * The adapter stays null until the category list arrives; operate treats a null adapter as no
     * category selected.
     */
    CategoryAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvOperate.setVisibility(View.VISIBLE);
        tvOperate.setText("提交");
        tvOperate.setOnClickListener(this);
        type = getIntent().getIntExtra("type", ADD_QUESTION);
        if (type == EDIT_QUESTION) {
            entity = getIntent().getParcelableExtra("detail");
            // In edit mode with no "detail" extra, the text and title keep their defaults and
            // getOperateObservable later returns an empty observable.
            if (entity != null) {
                editText.setText(entity.getContent());
                tvTitle.setText("编辑问答");
            }
        }
        initCategory();
        editText.requestFocus();
    }

    protected void initCategory() {
        GoldContext.getInstance().getCategoryList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<List<Category>>() {
                    // A failed category load is ignored, so the adapter stays null and every
                    // submit shows the choose-category toast.
                    @Override
                    protected void onResultError(ApiException exception) {
                    }

                    @Override
                    public void onNext(List<Category> list) {
                        adapter = new CategoryAdapter(list, AskQuestionActivity.this);
                        tagLayout.setAdapter(adapter);
                        //选定默认的Category
                        if (entity != null) {
                            // Any exception here, such as from a missing category response, is
                            // swallowed and the list is shown with nothing preselected.
                            try {
                                adapter.selectById(entity.getCategoryResponse().getObjectId());
                            } catch (Exception ignore) {
                            }
                        }
                    }
                });
    }

    protected void operate() {
        // The category is checked before the text, so with both missing only the category toast
        // appears.
        Category category = adapter == null ? null : adapter.getSelectedCategory();
        if (category == null) {
            showToast("请选择问答领域");
            return;
        }
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请填写问题内容");
            return;
        }
        showProgressDialog("正在操作");
        getOperateObservable(text, category.getObjectId()).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<Long>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(Long objectId) {
                        hideProgress();
                        showToast("操作成功");
                        onBackPressed();
                        // Edit mode posts the existing question's id. Add mode posts the id
                        // returned by the server, or -1 when that id is null.
                        if (entity != null && type == EDIT_QUESTION) {
                            EventBus.getDefault().post(new ActionUpdateQa(entity.getObjectId()));
                        } else if (type == ADD_QUESTION) {
                            EventBus.getDefault().post(new AddQuestionAction(objectId == null ? -1 : objectId));
                        }
                    }
                });
    }

    /**
     * objectId is the category id, not a question id. Add passes it straight to addQuestion. Edit
     * calls modifyQuestion with the question id, text and category id, then drops the JsonElement
     * reply and emits the entity's own id so both branches give a Long. Otherwise it returns
     * Observable.empty(), which completes without calling onNext.
     */
    protected Observable<Long> getOperateObservable(String text, long objectId) {
        if (type == ADD_QUESTION) return ZZService.getInstance().addQuestion(text, objectId);
        else if (type == EDIT_QUESTION && entity != null) {
            return ZZService.getInstance().modifyQuestion(entity.getObjectId(), text, objectId).flatMap(new Function<JsonElement, ObservableSource<Long>>() {
                @Override
                public Observable<Long> apply(JsonElement jsonObject) throws Exception {
                    return Observable.just(entity.getObjectId());
                }
            });
        }
        return Observable.empty();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.pre_tv_operate) {
            operate();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * Bound by the view binding to tv_ask_notice. It opens RichTextActivity with a title string
     * under "value_1" and the int 6 under "value_2".
     */
    @OnClick(R.id.tv_ask_notice)
    public void onClick() {
        Bundle args = new Bundle();
        args.putString("value_1", "提问须知");
        args.putInt("value_2", 6);
        startActivity(RichTextActivity.class, args);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ask_question;
    }

    @Override
    protected String getTitleText() {
        return "发起问答";
    }
}

/*
 * Shows one Q&A question fetched by id and serves as the launch point for editing it or replying
 * to it. initViews reads the id from the launching intent and calls initData, which requests the
 * detail from ZZService, tied to the activity lifecycle. onNext caches the result in entity,
 * builds the three-tab pager from it and fills the header views. onOperateClick later hands that
 * cached entity to the edit or reply screen, so those actions depend on the request having
 * succeeded first.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.QuestionDetailPagerAdapter;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CategoryUtil;

import java.util.Arrays;

public class QuestionDetailTempActivity extends BaseSwipeBackActivity {

    /**
     * Launch helper: the id travels under the "questionId" extra, the same key initViews reads
     * back, so the two must stay in step.
     */
    public static void start(Context context, long questionId) {
        Intent intent = new Intent(context, QuestionDetailTempActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @BindView(R.id.questioner_avatar)
    ImageView questionerAvatarTv;
    @BindView(R.id.questioner_name)
    TextView questionerNameTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.question_content)
    TextView questionContentTv;
    @BindView(R.id.question_type)
    TextView questionTypeTv;
    @BindView(R.id.hard_question_tv)
    TextView hardQuestionTv;
    @BindView(R.id.scan_count)
    TextView scanCountTv;
    @BindView(R.id.response_question)
    TextView response;
    @BindView(R.id.collection_count)
    TextView collectionCountTv;
    @BindView(R.id.question_date)
    TextView questionDateTv;
    @BindView(R.id.append_des_layout)
    View appendDescriptionLy;
    @BindView(R.id.append_des_tv)
    TextView appendDescriptionTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPager;

    /**
     * Set once in initViews from the intent; it is the only input to the detail request.
     */
    long questionId;
    /**
     * Null until onNext receives a non-null response; both click targets pass this value on as it
     * stands at click time.
     */
    QuestionDetailEntity entity;

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public String getPageName() {
        return "问答详情";
    }

    @Override
    protected String getTitleText() {
        return "问答详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to -1 when the intent has no "questionId" extra; initData sends whatever
        // value results.
        questionId = getIntent().getLongExtra("questionId", -1l);
        initData();
    }

    protected void initData() {
        // The dialog is dismissed on both the error and the success path; bindLifeCycle ties the
        // subscription to the activity lifecycle.
        showProgressDialog("正在加载");
        ZZService.getInstance()
                .getQuestionDetail(questionId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<QuestionDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(QuestionDetailEntity entity) {
                        // Hides the dialog before the null check, so a null body still dismisses
                        // it and simply leaves the views unfilled.
                        hideProgress();
                        if (entity == null)
                            return;

                        QuestionDetailTempActivity.this.entity = entity;

                        // The pager adapter gets the loaded entity plus three tab titles, and
                        // setupWithViewPager then builds one tab per page from that adapter.
                        viewPager.setAdapter(new QuestionDetailPagerAdapter(QuestionDetailTempActivity.this.entity,getSupportFragmentManager(), Arrays.asList("全部", "只看专家", "只看自己")));
                        tabLayout.setupWithViewPager(viewPager);

                        // A missing account shows an empty name instead of throwing.
                        questionerNameTv.setText(entity.getAccountResponse() == null ? "" : entity.getAccountResponse().getAccountName());
                        questionContentTv.setText(entity.getContent());

                        if (entity.getCategoryResponse() != null) {
                            CategoryUtil.setCategory(entity.getCategoryResponse(), questionTypeTv);
                        }

                        if (entity.isDifficult()) {
                            hardQuestionTv.setVisibility(View.VISIBLE);
                        } else {
                            hardQuestionTv.setVisibility(View.GONE);
                        }

                        // Prefixing the empty string turns the count into text; passing a bare int
                        // to setText would be treated as a string resource id.
                        scanCountTv.setText("" + entity.getViewQuantity());
                        collectionCountTv.setText("" + entity.getLikeQuantity());
                        questionDateTv.setText(TimeUtil.getYMdTime(entity.getCreateTime()));

                        // isEmpty is true for both null and "", so either hides the whole
                        // extra-description block.
                        if (TextUtils.isEmpty(entity.getAdditional())) {
                            appendDescriptionLy.setVisibility(View.GONE);
                        } else {
                            appendDescriptionLy.setVisibility(View.VISIBLE);
                            appendDescriptionTv.setText(entity.getAdditional());
                        }
                    }
                });

    }

    /**
     * A single handler for both bound views, dispatched on view id; entity is passed as it was
     * last loaded by onNext.
     */
    @OnClick({R.id.edit_tv, R.id.response_question})
    public void onOperateClick(View v) {
        switch (v.getId()) {

            case R.id.edit_tv:
                AskQuestionActivity.startEdit(this, entity);
                break;

            case R.id.response_question:
                ResponseQuestionActivity.start(this, this.entity);
                break;

        }
    }
}

/*
 * Lets the user rate a course with stars, pick labels and write a text review, then posts the
 * evaluation. navigate packs the course id and title into the Intent, and initViews reads them
 * back. The star listener keeps mRat and mType in step and calls getLabels again whenever the
 * rating crosses between the 1–2 and 3–5 bands. commit checks the text and rating, sends them with
 * the selected labels to ZZService, and on success returns RESULT_OK, posts an event on EventBus
 * and closes.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CourseEvaluateLabelAdapter;
import com.dradarel.userclient.entity.CourseEvaluateLabels;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/* 评价 */
public class CourseEvaluateActivity extends BaseSwipeBackActivity {

    /**
     * Extra keys that navigate writes and initViews reads, for the course id and the title.
     */
    public static String extr_id = "EXTR_ID";
    public static String extr_title = "EXTR_TITLE";
    @BindView(R.id.pre_tv_operate)
    TextView preTvOperate;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_courese_name)
    TextView tvCoureseName;
    @BindView(R.id.course_evaluate_rating)
    RatingBarView courseEvaluateRating;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.et_content)
    EditText etContent;

    private CourseEvaluateLabelAdapter mCourseEvaluateLabelAdapter;

    /**
     * Last star rating chosen; it stays 0 until the user rates, and commit treats 0 as no rating.
     */
    private int mRat;
    /**
     * Label category passed to getLabels: 2 for the first fetch in initViews, then 1 for ratings
     * above 2 and 0 for ratings of 1 or 2.
     */
    private int mType = 2;

    private int courseId;// 课程ID

    public static Intent navigate(Context context, int id, String title) {
        Intent intent = new Intent(context, CourseEvaluateActivity.class);
        intent.putExtra(extr_id, id);
        intent.putExtra(extr_title, title);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // A refetch happens only when the rating crosses the 3-star boundary or getCanClick
        // returns false; e.g. mRat 0 to 4 fetches type 1, 4 to 5 keeps the current labels, and 5
        // to 2 fetches type 0.
        courseEvaluateRating.setOnRatingListener(rating -> {
            courseEvaluateRating.setRating(rating);

            if (mRat < 3 && rating >= 3 || rating < 3 && mRat >= 3 || !mCourseEvaluateLabelAdapter.getCanClick()) {
                mRat = rating;
                mType = mRat > 2 ? 1 : 0;
                getLabels();
            }

            // mRat and mType are set again here so they follow the latest rating even when no
            // refetch happened.
            mCourseEvaluateLabelAdapter.setCanClick();
            mRat = rating;
            mType = mRat > 2 ? 1 : 0;
        });
        preTvOperate.setText("发布");
        preTvOperate.setTextColor(ContextCompat.getColor(this, R.color.blue_4d8ffe));

        tvCoureseName.setText(getIntent().getExtras().getString(extr_title));

        // Falls back to 0 when the extra is absent.
        courseId = getIntent().getIntExtra(extr_id, 0);

        // Labels are laid out three per row.
        rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
        mCourseEvaluateLabelAdapter = new CourseEvaluateLabelAdapter();
        rvLabel.setAdapter(mCourseEvaluateLabelAdapter);
        // This first fetch uses the starting mType of 2, before any rating is chosen.
        getLabels();
    }

    @OnClick(R.id.pre_tv_operate)
    public void commit() {
        // The text is checked before the rating, so an empty review is reported first even when no
        // stars are set.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage("请填写评价内容");
            return;
        }
        if (mRat == 0) {
            ToastUtil.showMessage("请评价星级");
            return;
        }
        showProgressDialog(null);
        // Request body: course id, star grade, trimmed text and the labels the adapter reports as
        // selected.
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("grade", mRat);
        map.put("content", content);
        map.put("labels", mCourseEvaluateLabelAdapter.getSelectLabels());
        ZZService.getInstance().addCourseEvaluate(map).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String str) {
                hideProgress();
                // On success the caller receives RESULT_OK, and an event built with false is
                // posted before the activity finishes.
                setResult(RESULT_OK);
                EventBus.getDefault().post(new WxPayStatusEntity(false));
                finish();
            }
        });
    }

    /* 获取评价标签 */
    private void getLabels() {
        // Fetch errors are ignored, so the adapter keeps whatever labels it already shows.
        ZZService.getInstance().getCourseEvaluateLabels(mType).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<CourseEvaluateLabels>>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(List<CourseEvaluateLabels> list) {
                mCourseEvaluateLabelAdapter.setData(list);
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "课程评价";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_course_evaluate;
    }
}

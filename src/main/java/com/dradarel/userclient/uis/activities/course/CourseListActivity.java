/*
 * Shows a list of courses, optionally limited to the ids passed in through navigate, and opens a
 * course's detail page when a row is tapped. initViews reads the ids, sets up the adapter and
 * subscribes to its click stream, then calls getCourseList. getCourseList fetches the list from
 * ZZService behind a progress dialog and hands the result to the adapter.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.adapter.CourseListAdapter;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.R;

/* 课程列表 */
public class CourseListActivity extends BaseHeaderActivity {

    /**
     * Intent key shared by navigate and initViews.
     */
    private static final String EXTRA_IDS = "extra_ids";

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    /**
     * The id string exactly as passed to navigate; it is null when the extra was not set.
     */
    private String ids;// 课程ID
    private CourseListAdapter mCourseListAdapter;

    public static Intent navigate(Context context, String ids) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra(EXTRA_IDS, ids);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        ids = getIntent().getStringExtra(EXTRA_IDS);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mCourseListAdapter = new CourseListAdapter();
        // A course with pullOff equal to 1 only shows a toast; any other value opens
        // CourseDetailActivity with that course's id.
        mCourseListAdapter.getClick().subscribe(courseEntity -> {
            if (courseEntity.getPullOff() == 1) {
                ToastUtil.showMessage("课程已下架");
                return;
            }
            startActivity(CourseDetailActivity.navigate(this, courseEntity.getCourseId()));
        });
        rvList.setAdapter(mCourseListAdapter);
        getCourseList(ids);
    }

    /* 获取课程列表 */
    private void getCourseList(String courseIds) {
        showProgressDialog(null);
        Map<String, Object> param = new HashMap<>();
        // A null or empty id string sends no courseIds parameter at all, rather than an empty one.
        if (!TextUtils.isEmpty(courseIds))
            param.put("courseIds", courseIds);
        ZZService.getInstance().getCourseList(param).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<CourseEntity>>() {
            @Override
            public void onNext(List<CourseEntity> list) {
                // The progress dialog is hidden on both success and error, so it does not stay up
                // after a response.
                hideProgress();
                mCourseListAdapter.setData(list);
            }

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_course_list;
    }

    @Override
    protected String getTitleText() {
        return "可用课程";
    }
}

/*
 * Shows the evaluation list for one course, with paging, a sort toggle and an entry for writing an
 * evaluation. init uses the course passed to the constructor to decide whether the evaluate entry
 * shows, then sets up the list and starts a refresh. SmartRefreshLayout then calls onRefresh and
 * onLoadMore; these set page and call getEvaluateList, whose callback fills or extends the adapter
 * and switches the StateLayout. The sort dialog flips the list's layout direction through
 * setReverse. A RESULT_OK return from the evaluation screen hides the entry and reloads from the
 * first page. userEntity is reread on each onResume and decides whether evaluate goes to login.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.EvaluateAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.EvaluateEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.course.ChapterEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.course.CourseEvaluateActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.widgets.CouseChooseDialog;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

@SuppressLint("ValidFragment")
public class CommendCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.ll_commend)
    LinearLayout llCommend;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_commend_count)
    TextView tvCommendCount;
    /**
     * 是否倒排
     */
    private boolean reverse = false;
    /**
     * Created in init; getEvaluateList replaces its data for page 0 and appends to it for later
     * pages.
     */
    private EvaluateAdapter mEvaluateAdapter;
    private CourseEntity courseEntity;
    /**
     * Built on the first sort() call and reused afterwards, so its choice subscription is made
     * only once.
     */
    private CouseChooseDialog mCouseChooseDialog;
    /**
     * Zero-based page index sent to getEvaluateList; onRefresh and onActivityResult reset it to 0,
     * and onLoadMore adds 1.
     */
    private int page = 0;
    /**
     * Logged-in user read in onResume; while it is null, evaluate() opens the login screen instead
     * of the evaluation screen.
     */
    private UserEntity userEntity;
    /**
     * Sum of the chapters' getBeforeLearnTime values, built in init and compared with the course's
     * evaluation time.
     */
    private int learnTime;
    /**
     * Keeps the course whose chapters, status and id drive init and every list request.
     */
    public CommendCourseFragment(CourseEntity courseEntity) {
        this.courseEntity = courseEntity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    // Adds up the chapters' before-learn times, so chapters with 10 and 20 give 30; an empty
    // chapter list leaves the total unchanged.
    if (!Lists.isEmpty(courseEntity.getChapterList())){
        for (ChapterEntity chapterEntity : courseEntity.getChapterList()){
            learnTime = learnTime + chapterEntity.getBeforeLearnTime();
        }
    }
        // The entry qualifies when the course status is 3 or 4 and it is not yet evaluated, or
        // when the course has membership and its evaluation time does not exceed learnTime; with
        // an evaluation time of 25 and learnTime 30 the membership branch passes. Even then, an
        // already evaluated course only hides the divider and never makes the entry visible.
        if (((courseEntity.getCourseStatus() == 3 || courseEntity.getCourseStatus() == 4) && !courseEntity.isEvaluate()) || (courseEntity.isHasMember()
                && courseEntity.getEvaluationTime() <= learnTime)) {
            if (!courseEntity.isEvaluate()){
                llCommend.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.GONE);
            }
        } else {
            divider.setVisibility(View.GONE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mEvaluateAdapter = new EvaluateAdapter();
        rvList.setAdapter(mEvaluateAdapter);
        smartLayout.autoRefresh();
        // The error and empty views retry through the same autoRefresh path as the first load.
        stateLayout.setErrorAndEmptyAction(view -> smartLayout.autoRefresh());
        smartLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void dealLeackCanary() {

    }

    @OnClick(R.id.ll_sort)
    public void sort() {
        // The dialog and its subscription are created once; later taps only show it again.
        if (mCouseChooseDialog == null) {
            List<String> strings = new ArrayList<>();
            strings.add("正序");
            strings.add("倒序");
            mCouseChooseDialog = new CouseChooseDialog(getActivity(), strings);
            mCouseChooseDialog.setTitle("请选择目录顺序");
            mCouseChooseDialog.getChooseChlic().subscribe(integer -> {
                Bitmap bitmap;
                // Index 0 is the first option (正序, forward order) and 1 is 倒序 (reverse order); the
                // icon and the label both follow the index.
                if (integer == 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.info_zhengxu);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.info_daoxu);
                }
                imgSort.setImageBitmap(bitmap);
                tvSort.setText(strings.get(integer));
                // Toggles only when the chosen order differs from the current one.
                if ((integer == 1) != reverse) {
                    setReverse();
                }
            });
        }
        mCouseChooseDialog.show();
    }

    //去评价
    @OnClick(R.id.tv_commend)
    public void evaluate() {
        // userEntity is only as current as the last onResume.
        if (userEntity == null) {
            startActivity(LoginActivity.navigate(getActivity(), true));
        } else {
            // The result comes back to onActivityResult, which does not check the request code.
            startActivityForResult(CourseEvaluateActivity.navigate(getActivity(), courseEntity.getCourseId(), courseEntity.getCourseName()), 666);
        }

    }

    //课程评价列表数据
    private void getEvaluateList() {
        // The request is bound to the fragment lifecycle through bindLifeCycle, and page is read
        // again when the reply arrives to choose between replacing and appending.
        ZZService.getInstance().getEvaluateList(courseEntity.getCourseId(), page)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<EvaluateEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Both finish calls are made so the indicator stops whichever gesture
                        // started the request; the error view replaces the list whichever page
                        // failed.
                        smartLayout.finishLoadMore();
                        stateLayout.showErrorView();
                        smartLayout.finishRefresh();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<EvaluateEntity> evaluateEntities) {
                        smartLayout.finishLoadMore();
                        smartLayout.finishRefresh();
                        // Only an empty first page shows the empty view; an empty later page keeps
                        // the content and appends nothing. For example, page 0 with 5 items
                        // replaces the adapter data, and page 1 with 5 more appends them.
                        if (page == 0 && Lists.isEmpty(evaluateEntities)) {
                            stateLayout.showEmptyView();
                        } else {
                            stateLayout.showContentView();
                            if (page == 0) {
                                mEvaluateAdapter.setData(evaluateEntities);
                            } else {
                                mEvaluateAdapter.addData(evaluateEntities);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful evaluation, hide the evaluate entry and reload the list. page is
        // reset here, so the reload starts from the first page.
        if (resultCode == Activity.RESULT_OK) {
            llCommend.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            page = 0;
            getEvaluateList();
        }
    }

    //排序
    private void setReverse() {
        // Flips the flag and passes it to the LinearLayoutManager, which lays items out from the
        // end without reordering the adapter data; starting from false, one call shows the list
        // bottom-up.
        reverse = !reverse;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        mLayoutManager.setReverseLayout(reverse);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so that returning from the login screen is seen by evaluate().
        userEntity = ZZSharedPreferences.getUserBean();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before the request; the reply appends through addData.
        page = page + 1;
        getEvaluateList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getEvaluateList();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_course_commend;
    }

    @Override
    public String getPageName() {
        // Fixed title 课程评价 (course evaluation) for this page.
        return "课程评价";
    }
}

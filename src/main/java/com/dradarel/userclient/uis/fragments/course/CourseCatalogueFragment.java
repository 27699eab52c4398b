/*
 * Shows a course's chapter list, taken from the CourseEntity passed to the constructor, with a
 * chapter count, a sort toggle and gated navigation into a chapter. init fills the adapter once
 * from the course's chapter list and subscribes to its chapter clicks; no network load or paging
 * happens here, and load-more is turned off. Each click checks, in order, the login state
 * refreshed in onResume, the chapter's learn flag, whether it is the first chapter, and its learn
 * times. Depending on these it opens ChapterDetailActivity, shows a message or shows a dialog.
 * sort() and setReverse flip the layout direction the same way as the evaluation tab.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CourseCatalogueAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.uis.activities.course.ChapterDetailActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.widgets.CouseChooseDialog;
import com.dradarel.userclient.uis.widgets.CouseNextDialog;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

@SuppressLint("ValidFragment")
public class CourseCatalogueFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.dradarel.userclient.R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    /**
     * 是否倒序
     */
    private boolean reverse = false;
    /**
     * Source of the chapter list; also used to find the first chapter during click handling.
     */
    private CourseEntity courseEntity;
    private CourseCatalogueAdapter mCourseCatalogueAdapter;
    private CouseChooseDialog mCouseChooseDialog;
    /**
     * Refreshed in onResume; while it is null, any chapter click asks for login.
     */
    private UserEntity userEntity;
    /**
     * Created for the first chapter blocked by learn time and reused after that.
     */
    private CouseNextDialog mCouseNextDialog;


    @SuppressLint("ValidFragment")
    public CourseCatalogueFragment(CourseEntity courseEntity) {
        this.courseEntity = courseEntity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Shows (共N节课), for example (共12节课) for 12 chapters; with an empty list the count text is
        // left unchanged.
        if (Lists.notEmpty(courseEntity.getChapterList())) {
            tvCount.setText("(共" + courseEntity.getChapterList().size() + "节课)");
        }
        mCourseCatalogueAdapter = new CourseCatalogueAdapter();
        mCourseCatalogueAdapter.setData(courseEntity.getChapterList());
        // Branches are checked top to bottom, so the first chapter opens even when its learn times
        // would block a later chapter, but a flag of 2 blocks it before that check. For example, a
        // later chapter with before-learn time 30 and completed time 20 shows the dialog, while
        // with completed time 30 it opens.
        mCourseCatalogueAdapter.getClick().subscribe(chapterEntity -> {
            if (userEntity == null) {
                showToast("请先登录");
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else if (chapterEntity.getHasLearnChapter() == 2) {
                ToastUtil.showMessage("该章节暂不可学习");
            } else if (chapterEntity.getChapterId() == courseEntity.getChapterList().get(0).getChapterId()) {
                startActivity(ChapterDetailActivity.navigate(getContext(), chapterEntity.getChapterId()));
            } else if (chapterEntity.getBeforeLearnTime() > chapterEntity.getCompletedTime()) {
                if (mCouseNextDialog == null) {
                    mCouseNextDialog = new CouseNextDialog(getContext());
                }
                mCouseNextDialog.show();
            } else {
                startActivity(ChapterDetailActivity.navigate(getContext(), chapterEntity.getChapterId()));
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mCourseCatalogueAdapter);
        // Chapters come all at once from the course, so there is no next page to load.
        smartLayout.setEnableLoadMore(false);
    }

    @Override
    protected void dealLeackCanary() {

    }

    @OnClick(R.id.ll_sort)
    public void sort() {
        if (mCouseChooseDialog == null) {
            List<String> strings = new ArrayList<>();
            strings.add("正序");
            strings.add("倒序");
            mCouseChooseDialog = new CouseChooseDialog(getActivity(), strings);
            mCouseChooseDialog.setTitle("请选择目录顺序");
            // Index 0 (正序) selects forward order and index 1 (倒序) selects reverse order.
            mCouseChooseDialog.getChooseChlic().subscribe(integer -> {
                Bitmap bitmap;
                if (integer == 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.info_zhengxu);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.info_daoxu);
                }
                imgSort.setImageBitmap(bitmap);
                tvSort.setText(strings.get(integer));
                // Flips the order only when the picked option differs from the current order.
                if ((integer == 1) != reverse) {
                    setReverse();
                }
            });
        }
        mCouseChooseDialog.show();
    }


    //排序
    private void setReverse() {
        // Passes the flag to the layout manager; the adapter data keeps its order.
        reverse = !reverse;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        mLayoutManager.setReverseLayout(reverse);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_course_catalogue;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so that a login started from a chapter click takes effect on
        // return.
        userEntity = ZZSharedPreferences.getUserBean();
    }

    @Override
    public String getPageName() {
        return "课程目录";
    }
}

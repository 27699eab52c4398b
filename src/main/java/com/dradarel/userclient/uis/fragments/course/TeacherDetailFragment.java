/*
 * Fills a course introduction page from one CourseEntity passed to the constructor: title, last
 * update date, learner count, price, teacher details, a rich-text introduction and a list of
 * chapter names. All of this is done once in init, and a null entity leaves the page unfilled.
 * Tapping the VIP image opens CourseVipActivity.
 */
package com.dradarel.userclient.uis.fragments.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.entity.course.ChapterEntity;
import com.dradarel.userclient.uis.activities.course.CourseVipActivity;
import com.dradarel.userclient.uis.adapter.SingleTextAdapter;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 介绍
 */
@SuppressLint("ValidFragment")
public class TeacherDetailFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_course_index)
    TextView tvCourseIndex;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.tv_learn_count)
    TextView tvLearnCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_share_price)
    TextView tvSharePrice;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_detail)
    TextView tvTeacherDetail;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    /**
     * Set only through the constructor and read in init; nothing here restores it from
     * savedInstanceState.
     */
    private CourseEntity courseEntity;

    public TeacherDetailFragment(CourseEntity courseEntity) {
        this.courseEntity = courseEntity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A null entity leaves every view with its layout defaults.
        if (courseEntity == null) return;
        tvTitle.setText(courseEntity.getCourseName());
        // tvCourseCount shows the last chapter update date, with "--" handed to
        // StringPlaceUtils.emptyPlace as the placeholder.
        tvCourseCount.setText(StringPlaceUtils.emptyPlace(courseEntity.getLastUpdateChapterDate(),"--"));
        tvLearnCount.setText(courseEntity.getLearnMemberCount() + "次学习");
        // The price and promotion amount are set only when getPriceType() is above 0; with a price
        // type of 0, both views keep their layout text.
        if (courseEntity.getPriceType() >0) {
            tvPrice.setText("¥" + courseEntity.getPrice());
            tvSharePrice.setText(StringPlaceUtils.emptyPlace("推广¥" + courseEntity.getDirectSellingMoney(),""));
        }
        tvTeacherName.setText(courseEntity.getTeacherName());
        tvTeacherDetail.setText(courseEntity.getTeacherIntroduction());
        if (courseEntity.getIntroduction() != null){
            // The introduction is trimmed and rendered as rich text, with DefaultImageGetter
            // loading its images and img_loading used both while an image loads and when it fails.
            // A null introduction skips this and leaves tvIntroduce as laid out.
            RichText.from(courseEntity.getIntroduction().trim())
                    .imageGetter(new DefaultImageGetter())
                    .autoFix(true)
                    .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                    .error(getResources().getDrawable(R.drawable.img_loading))
                    .into(tvIntroduce);
        }



        // The VIP entry is hidden when the course reports hasMember; otherwise it stays visible
        // and clickable.
        if(courseEntity.isHasMember()){
            imgVip.setVisibility(View.GONE);
        }
        // A null or empty chapter list returns here, so rvCourse gets neither an adapter nor a
        // layout manager.
        if (Lists.isEmpty(courseEntity.getChapterList())) return;

        // Only the chapter names are passed on, in the order of the entity's chapter list.
        List<String> chapterString = new ArrayList<>();
        for (ChapterEntity chapterEntity : courseEntity.getChapterList()){
            chapterString.add(chapterEntity.getChapterName());
        }

        SingleTextAdapter singleTextAdapter = new SingleTextAdapter(chapterString);
        rvCourse.setAdapter(singleTextAdapter);
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_teacher_detail;
    }

    @Override
    public String getPageName() {
        return "课程介绍";
    }

    @OnClick(R.id.img_vip)
    public void toCourseVip() {
        // Starts CourseVipActivity with the intent built by its navigate factory.
        startActivity(CourseVipActivity.navigate(getContext(),false));
    }
}

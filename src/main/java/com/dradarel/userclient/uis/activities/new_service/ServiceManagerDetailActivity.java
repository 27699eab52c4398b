/*
 * Shows one service manager's profile from an entity handed over in the launching Intent, and lets
 * the user phone or text that person. A caller gets the Intent from navegate, which stores the
 * entity under EXTRA_DATA. initViews reads the entity back into mData and fills the view fields,
 * which ServiceManagerDetailActivity_ViewBinding assigns. The binding class also sends taps on
 * both buttons to click, which reads the mobile number from the same mData.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarRroundView;

public class ServiceManagerDetailActivity  extends BaseHeaderActivity {
    /**
     * Key shared by navegate and initViews; both must use it, or the entity is not found and the
     * page stays unfilled.
     */
    private static final String EXTRA_DATA = "extra_data";

    /**
     * Only builds the Intent, so the caller still has to pass it to startActivity, as
     * ServiceManagerListActivity does. The entity is read back with getParcelableExtra, so it
     * travels as a Parcelable.
     */
    public static Intent navegate(Context context, BusniessAndServiceEntity data) {
        Intent intent = new Intent(context, ServiceManagerDetailActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.rating_bar)
    RatingBarRroundView mRatingBarRroundView;
    @BindView(R.id.tv_now_job)
    TextView tvNowJob;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    /**
     * Set once in initViews from the Intent, and stays null when the extra is missing; click reads
     * the phone number from it.
     */
    private BusniessAndServiceEntity mData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();

        mData = getIntent().getParcelableExtra(EXTRA_DATA);
        // With no entity, every view keeps its layout default and the return skips all the filling
        // below.
        if (mData == null) return;
        GlideUtils.loadCircleImage(mData.getSignPhoto(),R.mipmap.wdgj_nonehead,imgHead);
        // TextUtils.isEmpty treats null and "" alike, so a missing experience hides the row. Any
        // other value is shown after a fixed label prefix.
        tvYear.setVisibility(  TextUtils.isEmpty(mData.getWorkExperience()) ? View.GONE:View.VISIBLE);
        tvYear.setText(TextUtils.isEmpty(mData.getWorkExperience()) ? "" : "从业年限" + mData.getWorkExperience());
        // Hidden when empty, like the rows above. The same value is also written into tvNowJob
        // further down.
        tvJob.setVisibility( TextUtils.isEmpty(mData.getWorkReasearch()) ? View.GONE:View.VISIBLE);
        tvJob.setText(mData.getWorkReasearch());
        tvEducation.setVisibility(TextUtils.isEmpty(mData.getEducation()) ? View.GONE:View.VISIBLE);
        tvEducation.setText(mData.getEducation());
        tvName.setText(mData.getName());
        tvType.setText(mData.getTypeName());
        // Concatenating with "" hands setText a String, so the value is shown as text.
        tvOrder.setText(  "" + mData.getServiceOrderCount());
        tvPoint.setText(  "" + mData.getServiceGrade());
        tvClient.setText(mData.getServiceCustomCount());
        // The stars show the absolute grade, with zero raised to one: a grade of -3 shows 3 and a
        // grade of 0 shows 1. tvPoint above still shows the raw grade.
        mRatingBarRroundView.setRating(Math.abs(mData.getServiceGrade()) == 0 ? 1 : Math.abs(mData.getServiceGrade()));

        tvNowJob.setText(mData.getWorkReasearch());
        tvCategory.setText(mData.getSocialFunctions());
        tvResume.setText(mData.getResume());
    }



    /**
     * One handler serves both buttons, so it tells the call button and the message button apart by
     * view id.
     */
    @OnClick({R.id.fl_call, R.id.fl_message})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.fl_call: {
                // Passes the entity's mobile number to AFUtil.toCall; the message branch passes
                // the same number to AFUtil.sendMessage.
                AFUtil.toCall(this, mData.getMobilePhone());
            }
            break;
            case R.id.fl_message: {
                AFUtil.sendMessage(this, mData.getMobilePhone());
            }
            break;
        }

    }


    @Override
    protected String getTitleText() {
        return "服务管家";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_manager_detail;
    }

    @Override
    public String getPageName() {
        return null;
    }
}

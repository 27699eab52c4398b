/*
 * A header screen that inflates the feature layout under the title 专题; initViews does nothing, so
 * no request is made and no view is filled here.
 */
package com.dradarel.userclient.uis.activities.feature;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;

/**
 * 专题页的旧版（横幅、名称、简介和列表），没有地方打开它；只保留FeatureTwoActivity_ViewBinding绑定的视图。
 */
public class FeatureTwoActivity extends BaseHeaderActivity {

    RecyclerView mRecyclerView;
    ImageView featureBanner;
    TextView name;
    TextView decs;
    View roothead;

    /**
     * Empty: the screen shows only the layout as inflated, with no data loaded.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feature_two;
    }

    @Override
    protected String getTitleText() {
        return "专题";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

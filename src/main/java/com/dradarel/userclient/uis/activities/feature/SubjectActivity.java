/*
 * Shows one subject page: the id passed in the launching intent is sent to ZZService, and the
 * returned entity fills the banner image, both titles, an HTML description in a WebView and a
 * two-column grid of recommended items. Tapping a grid item opens the goods detail screen for that
 * item's object id. On a failed request the title falls back to a fixed text, a toast shows the
 * error message and the state layout switches to its error view.
 */
package com.dradarel.userclient.uis.activities.feature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.SubjectRecommendAdapter;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;

public class SubjectActivity extends BaseHeaderActivity {

    private static final String EXTRA_ID = "extra_id";

    /**
     * Builds the intent that starts this screen; the id travels as a long extra that getData reads
     * back.
     */
    public static Intent navigate(Context context, long id) {
        Intent intent = new Intent(context, SubjectActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.wb_content)
    WebView wbContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    SubjectRecommendAdapter mSubjectRecommendAdapter;

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_subject;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header view is given to ImmersionBar as the title bar, with dark status bar text.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        mSubjectRecommendAdapter = new SubjectRecommendAdapter();
        // The object id is turned into a string because the detail screen's navegate takes one.
        mSubjectRecommendAdapter.getItemClick().subscribe(bean -> startActivity(GoodsdetailActivity.navegate(this, bean.getObjectId() + "")));
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(mSubjectRecommendAdapter);
        rvList.setNestedScrollingEnabled(false);
        getData();
    }

    private void getData() {
        // An intent without the extra yields id 0, which is still sent to the service.
        ZZService.getInstance().getSpecialSubjectById(getIntent().getLongExtra(EXTRA_ID,0)).compose(bindLifeCycle()).subscribe(new AbsAPICallback<FeatureEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                tvTitle.setText("专题");
                showToast(ex.getDisplayMessage());
                mStateLayout.showErrorView();
            }

            @Override
            public void onNext(FeatureEntity entity) {
                mStateLayout.showContentView();
                GlideUtils.loadImage(entity.getGoodsIntraducePictrueUrl(), R.mipmap.def_banner, img);
                tvTitle.setText(entity.getName());
                preTvTitle.setText(entity.getName());
                // loadDataWithBaseURL passes the HTML as given; the UTF-8 encoding argument tells the
                // WebView how to read it.
                wbContent.loadDataWithBaseURL(null, entity.getDescription(), "text/html", "UTF-8", null);
                // The response's list becomes the grid's data; taps on those items are routed
                // through the subscription made in initViews.
                mSubjectRecommendAdapter.setData(entity.getResponselist());
            }
        });
    }
}

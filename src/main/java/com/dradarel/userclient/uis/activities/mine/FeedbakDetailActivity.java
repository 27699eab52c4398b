/*
 * Shows one feedback record looked up by id. `navegate` puts the id in the intent, and `initViews`
 * sets up a horizontal image list and then calls `getData`. `getData` requests the record and
 * fills in the submitted content, the submission time, the image attachments and the reply
 * section. Attachment URLs containing "mp4" are removed before the list reaches the picture
 * adapter. If the record has no handle message, the no-data stub is inflated with a hint and the
 * reply block is hidden; otherwise the reply text and reply time are shown.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.PictureAdapter;
import com.dradarel.userclient.entity.FeedbackEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class FeedbakDetailActivity extends BaseHeaderActivity {

    /**
     * Intent key written by `navegate` and read back in `initViews`, so both sides must use this
     * same constant.
     */
    private static final String EXTRA_ID = "extra_id";
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.vs_no_data)
    ViewStub vsNoData;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.tv_commit_content)
    TextView mCommitContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Holds the view returned by inflating `vsNoData`; it is assigned only in the no-reply branch.
     */
    private View mView;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    private PictureAdapter mPictureAdapter;

    /**
     * Starts the detail screen for the given feedback id. The id is read back in `initViews` and
     * passed unchanged to `getData`, so a null id reaches the request as null.
     */
    public static void navegate(Context context, String id) {
        Intent intent = new Intent(context, FeedbakDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses the header as the immersion title bar, with dark status bar icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the attachment thumbnails scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(manager);
        mPictureAdapter = new PictureAdapter();
        rvImg.setAdapter(mPictureAdapter);
        // The adapter has to exist before this call, because `onNext` pushes the attachments into
        // it.
        getData(getIntent().getStringExtra(EXTRA_ID));
    }


    private void getData(String id) {
        showProgressDialog(null);
        ZZService.getInstance().getFeedbackInfo(id)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<FeedbackEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On an error only the progress dialog is dismissed; every text view keeps
                        // its layout default.
                        hideProgress();
                    }

                    @Override
                    public void onNext(FeedbackEntity feedbackEntity) {
                        hideProgress();
                        mCommitContent.setText(feedbackEntity.getContent());
                        tvCommitTime.setText(feedbackEntity.getCreateTime());
                        if (Lists.notEmpty(feedbackEntity.getAttachmentList())){
                            // The loop runs over a copy so that removing from the original list
                            // cannot disturb the iteration. For example, [a.jpg, b.mp4, c.png]
                            // ends up as [a.jpg, c.png].
                            List<String> list=new ArrayList<>();
                            list.addAll(feedbackEntity.getAttachmentList());
                            for (String url:list) {
                                // This is a substring test, so a URL with "mp4" anywhere in it is
                                // dropped, not only one ending in that extension.
                                if (url.contains("mp4")){
                                    feedbackEntity.getAttachmentList().remove(url);
                                }
                            }

                            // If every attachment was a video, the adapter receives an empty list.
                            // When there were no attachments to begin with, the adapter is never
                            // updated.
                            mPictureAdapter.setImgs(feedbackEntity.getAttachmentList());
                        }
                        if (TextUtils.isEmpty(feedbackEntity.getHandleMessage())) {
                            // `ViewStub.inflate` replaces the stub and may run only once.
                            // `getData` is called only from `initViews`, so this branch runs at
                            // most once per activity.
                            mView = vsNoData.inflate();
                            mView.setVisibility(View.VISIBLE);
                            TextView tvHint = mView.findViewById(R.id.tv_hint);
                            tvHint.setText("暂无回复");
                            llFeedback.setVisibility(View.GONE);
                        } else {
                            tvFeedback.setText(feedbackEntity.getHandleMessage());
                            tvFeedbackTime.setText(feedbackEntity.getHandleTime());
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detail_feedback;
    }

    @Override
    protected String getTitleText() {
        return "帮助与反馈";
    }
}

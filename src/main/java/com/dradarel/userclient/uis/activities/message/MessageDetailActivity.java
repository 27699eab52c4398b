/*
 * Shows one message fetched by its id. navigate builds the intent that carries the id, initViews
 * reads it back and starts the request, and the response fills the title, type label, date and an
 * HTML body shown in a WebView. The request is tied to the activity's lifecycle through
 * bindLifeCycle, and the progress dialog opened before it is closed on both success and error.
 */
package com.dradarel.userclient.uis.activities.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.entity.MessageInfoEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.HtmlFormUtil;
import com.dradarel.userclient.utils.TimeUtil;

import top.zibin.luban.R;

public class MessageDetailActivity extends BaseHeaderActivity {
    /**
     * Key for the message id extra; navigate writes it and initViews reads it, so both must use
     * this same key.
     */
    private static final String EXTRA_ID = "extra_id";

    public static Intent navigate(Context context, String messageId) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(EXTRA_ID, messageId);
        return intent;
    }

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dradarel.userclient.R.id.tv_type)
    TextView tvType;
    @BindView(com.dradarel.userclient.R.id.tv_date)
    TextView tvDate;
    @BindView(com.dradarel.userclient.R.id.web_content)
    WebView webContent;

    private String mMessageId;


    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_messag_detail;
    }

    @Override
    protected String getTitleText() {
        return "消息详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();

        // If the activity was started without this extra, for example not through navigate, the id
        // is null and is passed to messageDetail as it is.
        mMessageId = getIntent().getStringExtra(EXTRA_ID);
        loadDate();
    }

    private void loadDate() {
        showProgressDialog(null);
        ZZService.getInstance()
                .messageDetail(mMessageId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<MessageInfoEntity>() {
                    @Override
                    protected void onResultError( ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(MessageInfoEntity data) {
                        hideProgress();
                        tvTitle.setText(data.getTitle());
                        // Type code 1 is labelled as a system message; any other value, not only
                        // 2, is labelled as a push message.
                        tvType.setText(data.getPushMessageType() == 1 ? "系统消息" : "推送消息");
                        tvDate.setText(TimeUtil.getAllTimeNoSecond(data.getCreateTime()));
                        // The body is first passed through HtmlFormUtil.formatHtml and then loaded
                        // with about:blank as the base URL, so any relative URLs in it resolve
                        // against about:blank.
                        webContent.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(data.getContent()), "text/html", "utf-8", null);
                    }
                });
    }
}

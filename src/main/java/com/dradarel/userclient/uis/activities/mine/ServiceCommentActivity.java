/*
 * Collects a star rating and a text comment for an order and sends them with the order id through
 * saveComment. The id comes from the intent that navigate builds, and the goods name is shown from
 * a second extra. The rating widget writes the chosen stars into the grade field. commit checks
 * grade and text before sending. Success returns RESULT_OK to the caller and closes the screen.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.CommonUtil;

/**
 * 服务评价：订单号在"value_1"，商品名在"value_2"；星级 + 内容，成功后 RESULT_OK
 */
public class ServiceCommentActivity extends BaseSwipeBackActivity {

    private EditText etContent;
    private TextView tvCommit;

    /**
     * Read once in initViews and sent unchanged with the comment. It is null if the intent carried
     * no "value_1".
     */
    private String orderId;
    /**
     * Stays 0 until the rating listener first reports a value, which is how commit tells that no
     * star has been picked.
     */
    private int grade;

    /**
     * Only the order id is put into the intent. The goods name extra is left for the caller to
     * add, and without it the name view shows no text.
     */
    public static Intent navigate(Context context, String orderId) {
        Intent intent = new Intent(context, ServiceCommentActivity.class);
        intent.putExtra("value_1", orderId);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        orderId = getIntent().getStringExtra("value_1");
        TextView tvName = findViewById(R.id.tv_goods_name);
        tvName.setText(getIntent().getStringExtra("value_2"));
        RatingBarView ratingBar = findViewById(R.id.rating_bar);
        etContent = findViewById(R.id.et_content);
        tvCommit = findViewById(R.id.tv_commit);
        // The lambda overwrites grade on each rating change, so the last value reported is the one
        // sent.
        ratingBar.setOnRatingListener(rating -> grade = rating);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit) {
            commit();
        }
    }

    private void commit() {
        // The star check comes before the text check, so with neither filled only the star prompt
        // is shown.
        if (grade == 0) {
            showToast("请评价星级");
            return;
        }
        String content = CommonUtil.getEditText(etContent);
        if (content.isEmpty()) {
            showToast("请填写评价内容");
            return;
        }
        showProgressDialog("正在提交");
        // Disabled until the request finishes so that repeated taps do not send duplicate
        // comments.
        tvCommit.setEnabled(false);
        ZZService.getInstance().saveComment(content, grade, orderId)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("评价成功");
                        // Setting RESULT_OK before finish lets a caller that started this screen
                        // for a result tell that a comment was saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // Only the error path re-enables the button; on success the screen closes.
                        tvCommit.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_comment;
    }

    @Override
    protected String getTitleText() {
        return "服务评价";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

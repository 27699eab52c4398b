/*
 * Shows one text field for editing a single profile value. The hint, the starting text and the
 * maximum length come from the launching intent. The header's save text calls onClick, which
 * returns the typed text under the key value_1 with RESULT_OK and finishes. When the value_1 extra
 * equals the email label, the text must first pass CommonUtil.isEmail, or a toast is shown and the
 * screen stays open.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.utils.CommonUtil;

public class InputValueActivity extends BaseHeaderActivity {

    @BindView(R.id.pre_tv_operate)
    TextView preTvOperate;
    @BindView(R.id.input_value)
    EditText inputValue;
    @BindView(R.id.root_head)
    View roothead;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        // The value_1 extra sets the hint and the value_2 extra sets the current text. A missing
        // extra leaves that one null.
        inputValue.setHint(getIntent().getStringExtra("value_1"));
        inputValue.setText(getIntent().getStringExtra("value_2"));

        // With no lenth extra the limit is 10. For example, passing 20 makes the LengthFilter drop
        // any input beyond the 20th character.
        int lenth = getIntent().getIntExtra("lenth",10);
        InputFilter[] filters = {new InputFilter.LengthFilter(lenth)};
        inputValue.setFilters(filters);

        // The page title is copied from the hint, so value_1 also serves as the visible title.
        tvTitle.setText(inputValue.getHint());
        // 标题右边保存按钮
        preTvOperate.setVisibility(View.VISIBLE);
        preTvOperate.setText("保存");

    }

    @Override
    public String getPageName() {
        return "修改个人资料";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_input_value;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @OnClick(R.id.pre_tv_operate)
    public void onClick() {
        // This compares the intent extra, not the field contents. Only a caller that passes
        // exactly this label gets email validation.
        if ("更改邮件".equals(getIntent().getStringExtra("value_1"))){
            // 如果是邮箱更改，判断输入的邮箱格式
            if (CommonUtil.isEmail(inputValue.getText().toString())){
                Intent intent = new Intent();
                intent.putExtra("value_1", inputValue.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }else {
                showToast("邮箱格式错误");
            }
        }else {
            // Any other value is returned unchecked, including an empty string.
            Intent intent = new Intent();
            intent.putExtra("value_1", inputValue.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}

/*
 * Adds a team member from a mobile number and an optional remark name. initViews sets up the
 * status bar and wires the confirm view to addTeamMemberInfo, which trims the mobile and stops
 * with a toast if it is empty. It then adds remarkName only when that field is not blank and posts
 * the map with ZZService.addTeamMemberInfo. Success sets RESULT_OK and finishes; failure shows the
 * server's message and keeps the form open.
 */
package com.dradarel.userclient.uis.activities.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddSalerActivity extends BaseSwipeBackActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_saler;
    }

    private void addTeamMemberInfo() {
        Map<String, Object> parameter = new HashMap<>();
        // Trimming means input made only of spaces counts as empty and is rejected before any
        // request is made.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showMessage("请输入电话号码");
            return;
        }
        parameter.put("mobile", mobile);
        // For example, a blank name field sends only the mobile key, so the server receives no
        // empty remarkName.
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            parameter.put("remarkName", etName.getText().toString().trim());
        }
        // No progress dialog is shown here, so the user can tap confirm again while a request is
        // still in flight.
        ZZService.getInstance().addTeamMemberInfo(parameter)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        // The click handler is attached in code rather than through an annotation, so the binding
        // class only looks up tvEnsure.
        tvEnsure.setOnClickListener(view -> addTeamMemberInfo());
    }

    @Override
    protected String getTitleText() {
        return "添加团队成员";
    }

    @Override
    public String getPageName() {
        // Returns null, unlike screens that reuse their title text as the page name.
        return null;
    }
}

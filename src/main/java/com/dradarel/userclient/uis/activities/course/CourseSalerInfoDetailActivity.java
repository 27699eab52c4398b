/*
 * Shows one team member received through the launching intent and lets the user change that
 * member's remark name or grant team permission. initViews reads the member into bean and fills
 * the views from it. Taps on the name or permission views go to click, which updates the views and
 * then calls updateInfo. updateInfo sends one change per request through ZZService. Pressing back
 * always reports RESULT_OK to the caller.
 */
package com.dradarel.userclient.uis.activities.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.TeamSalerEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;

import java.util.HashMap;
import java.util.Map;

public class CourseSalerInfoDetailActivity extends BaseSwipeBackActivity {

    /**
     * Key shared by navigate and initViews; both must use it so the member written into the intent
     * is the one read back.
     */
    public static final String EXTRA_DATA = "extra_data";


    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.tv_date_count)
    TextView tvDateCount;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    private BindEmailDialog mInputDialog;
    private TeamSalerEntity bean;

    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    /**
     * The member is stored as a Parcelable extra, matching the getParcelableExtra read in
     * initViews.
     */
    public static Intent navigate(Context context, TeamSalerEntity obj) {
        Intent intent = new Intent(context, CourseSalerInfoDetailActivity.class);
        intent.putExtra(EXTRA_DATA, obj);
        return intent;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();

        // bean is read once here and reused later by click and updateInfo, which take the mobile
        // number and distributionId from it.
        bean = getIntent().getParcelableExtra(EXTRA_DATA);
        tvNameMobile.setText(bean.getRemarkName() + "(" + bean.getMobile() + ")");
        // Builds one line from the join date and the sales amount, joined by fixed text; both
        // values are used as returned, with no formatting.
        tvDateCount.setText(bean.getCreateDate() + " 加入     销售额:" + bean.getSalesMoney());
        GlideUtils.loadImage(bean.getHeadUrl(), R.mipmap.default_photo, imgHead);
        tvNickName.setText(bean.getRemarkName());
        // The selected state of the permission view stands in for the member's permission; click
        // reads it back to decide whether a grant request is still needed.
        tvPermission.setSelected(bean.isTeamPermission());
    }


    @OnClick({R.id.tv_nick_name, R.id.tv_permission})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_nick_name:
                // The dialog and its commit subscription are created only on the first tap; later
                // taps show the same dialog, so the commit handler is attached only once.
                if (mInputDialog == null) {
                    mInputDialog = new BindEmailDialog(this);
                    mInputDialog.setTitle("请输入修改信息");
                    mInputDialog.setHint("请输入修改名称");
                    mInputDialog.getCommitClick().subscribe(s -> {
                        tvNickName.setText(s);
                        // Both views show the new name before the server answers; the error
                        // callback in updateInfo only shows a toast, so the views keep the new
                        // name even if the request fails.
                        tvNameMobile.setText(s + "(" + bean.getMobile() + ")");
                        updateInfo(s);
                        mInputDialog.dismiss();
                    });
                }
                mInputDialog.show();
                break;
            case R.id.tv_permission:
                // Permission can only be granted from here: when the view is already selected, the
                // tap does nothing and sends no request.
                if (!tvPermission.isSelected()) {
                    tvPermission.setSelected(true);
                    updateInfo(null);
                }
                break;
        }
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    /**
     * A non-null remarkName means a rename and a null one means a permission grant, so each
     * request carries distributionId plus exactly one of the two fields. For example,
     * updateInfo("Tom") sends distributionId and remarkName "Tom", and updateInfo(null) sends
     * distributionId and teamPermission 1.
     */
    private void updateInfo(String remarkName) {
        showProgressDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("distributionId", bean.getDistributionId());
        if (remarkName != null) {
            map.put("remarkName", remarkName);
        } else {
            map.put("teamPermission", 1);
        }
        ZZService.getInstance()
                .updateTeamMemberInfo(map)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String str) {
                        // The returned string is ignored; success only closes the progress dialog.
                        hideProgress();
                    }
                });
    }


    @Override
    protected String getTitleText() {
        return "团队成员管理";
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_saler_info;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set whether or not anything was changed, so the caller gets the same result
        // after every visit.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}

/*
 * Shows and changes the user's feature switch and two account bindings: one binding is sent to the
 * server as ERP_ACCOUNT and the other as ERP_JYS. initViews styles the two binding labels and
 * calls getStatus, which fills every label from one server response. From then on, each label's
 * selected state stands for the current server state. statusClick reads that state to choose a
 * request, and each request's success callback flips the label, so the screen changes only when
 * the server accepts. Every request shows a progress dialog first and hides it in both its error
 * and success callbacks.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ErpBindEntity;
import com.dradarel.userclient.entity.PlatFormLoginEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

public class CallMeManagerActivity extends BaseHeaderActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    private boolean needFinish;

    /**
     * Type value sent to bindUserInfo and unBindUserInfo when isErp is true; TYPE_JYS is sent
     * otherwise.
     */
    private final String TYPE_ERP = "ERP_ACCOUNT";

    private final String TYPE_JYS = "ERP_JYS";

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_erp_name)
    TextView tvErpName;
    @BindView(R.id.tv_erp_status)
    TextView tvErpStatus;
    @BindView(R.id.ll_erp)
    LinearLayout llErp;
    @BindView(R.id.tv_jys_name)
    TextView tvJysName;
    @BindView(R.id.tv_jys_status)
    TextView tvJysStatus;
    @BindView(R.id.ll_jys)
    LinearLayout llJys;
    private Drawable erpBg;//ERP背景
    private Drawable jysBg;//jys背景

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // Builds a background whose fill colour follows the view's selected state, so later
        // setSelected calls on the label switch its colour with no further code. A second,
        // separate instance is built for the other label so the two labels keep separate drawable
        // state.
        erpBg  = new DrawableCreator.Builder().setSelectedSolidColor(ContextCompat.getColor(this, R.color.blue_4d8ffe), ContextCompat.getColor(this, R.color.green_26C081))
                .setCornersRadius(2.1314275E09F)
                .build();
        jysBg  = new DrawableCreator.Builder().setSelectedSolidColor(ContextCompat.getColor(this, R.color.blue_4d8ffe), ContextCompat.getColor(this, R.color.green_26C081))
                .setCornersRadius(2.1314275E09F)
                .build();
        tvErpStatus.setBackground(erpBg);
        tvJysStatus.setBackground(jysBg);
        getStatus();
    }

    /**
     * 获取绑定状态
     */
    private void getStatus() {
        // On error the dialog is hidden and the message shown; the labels keep their initial
        // content and nothing is retried.
        showProgressDialog(null);
        ZZService.getInstance().getBindErpAccount()
                .compose(this.<ErpBindEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<ErpBindEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ErpBindEntity entity) {
                        hideProgress();
                        mErpBindEntity = entity;
                        // Selected means on or bound. tvStatus mirrors isOpenErpRight, and each
                        // status label is selected and reads 解绑> (unbind) when bound, or
                        // unselected and 绑定> (bind) when not. statusClick relies on this pairing.
                        tvStatus.setSelected(entity.isOpenErpRight());
                        tvErpName.setText(entity.getErpName());
                        tvErpStatus.setSelected(entity.isBindERP());
                        tvErpStatus.setText(entity.isBindERP()?"解绑>":"绑定>");
                        tvJysName.setText(entity.getJysName());
                        tvJysStatus.setSelected(entity.isBindERPJYS());
                        tvJysStatus.setText(entity.isBindERPJYS()?"解绑>":"绑定>");
                    }
                });
    }


    private ErpBindEntity mErpBindEntity;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_me;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "功能开关";
    }

    @OnClick({R.id.tv_status,R.id.tv_erp_status, R.id.tv_jys_status})
    public void statusClick(View view) {
        // The tapped label's selected state decides the action. For example, a selected
        // tvErpStatus means the ERP account is bound, so the tap calls unBindzUserInfo(true); an
        // unselected one calls bindUserInfo(true).
        switch (view.getId()) {
            case R.id.tv_status:
                openErpRight();
                break;
            case R.id.tv_erp_status:
                if(tvErpStatus.isSelected()){
                    unBindzUserInfo(true);
                }else{
                    bindUserInfo(true);
                }
                break;
            case R.id.tv_jys_status:
                if(tvJysStatus.isSelected()){
                    unBindzUserInfo(false);
                }else{
                    bindUserInfo(false);
                }
                break;
        }
    }



    private void openErpRight() {

        showProgressDialog(null);
        // Sends the target state rather than the current one: a selected tvStatus (on) sends 0,
        // and an unselected one sends 1.
        ZZService.getInstance().openErpRight(tvStatus.isSelected()?0:1)
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String entity) {
                        // The switch is flipped only after the server accepts, so a failed call
                        // leaves it unchanged.
                        tvStatus.setSelected(!tvStatus.isSelected());
                        hideProgress();
                    }
                });
    }


    /**
     * 绑定用户信息
     */
    public void bindUserInfo(final boolean isErp) {
        showProgressDialog(null);
        // Passes only the account type, with all other arguments null. On success the returned
        // account name replaces the shown name and the label switches to the bound state.
        ZZService.getInstance().bindUserInfo(null,isErp?TYPE_ERP:TYPE_JYS, null, null, null, null)
                .compose(this.<PlatFormLoginEntity>bindLifeCycle())
                .subscribe(new AbsAPICallback<PlatFormLoginEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PlatFormLoginEntity entity) {
                        hideProgress();
                        if(isErp){
                            tvErpName.setText(entity.getAccountName());
                            tvErpStatus.setSelected(true);
                            tvErpStatus.setText("解绑>");
                        }else{
                            tvJysName.setText(entity.getAccountName());
                            tvJysStatus.setSelected(true);
                            tvJysStatus.setText("解绑>");
                        }

                    }

                });
    }

    /**
     * 解绑
     */
    private void unBindzUserInfo(final boolean isErp) {
        showProgressDialog(null);
        // On success only the status label is reset to the unbound state; the account name text
        // stays as it was.
        ZZService.getInstance().unBindUserInfo(isErp?TYPE_ERP:TYPE_JYS)
                .compose(this.<Boolean>bindLifeCycle())
                .subscribe(new AbsAPICallback<Boolean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(Boolean entity) {
                        hideProgress();
                        if(isErp){
                            tvErpStatus.setSelected(false);
                            tvErpStatus.setText("绑定>");
                        }else{
                            tvJysStatus.setSelected(false);
                            tvJysStatus.setText("绑定>");
                        }


                    }

                });
    }


    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK whenever the user leaves with Back.
        setResult(RESULT_OK);
        super.onBackPressed();

    }
}

/*
 * Lets the user withdraw money to a bound bank card. initViews disables the confirm button and
 * calls getInfo, which loads the avatar, name, available balance and bank-card state into
 * mCourseSalerInfo. The amount field's watcher enables confirm only while the field holds text.
 * With no card bound, confirm opens BindBankActivity. Otherwise confirm checks the amount against
 * the shown balance and opens WithdrawDialog, whose success callback closes this activity with
 * RESULT_OK. A RESULT_OK from BindBankActivity reloads the info so the label and balance match the
 * new card.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseSalerInfo;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.WithdrawDialog;
import com.dradarel.userclient.utils.ToastUtil;

public class WithDrawActivity extends BaseSwipeBackActivity {
    @BindView(R.id.img_back)
    ImageView       imgBack;
    @BindView(R.id.tv_bind)
    TextView        tvBind;
    @BindView(R.id.img_head)
    ImageView       imgHead;
    @BindView(R.id.tv_name)
    TextView        tvName;
    @BindView(R.id.tv_money)
    TextView        tvMoney;
    @BindView(R.id.et_money)
    EditText        etMoney;
    @BindView(R.id.tv_ensure)
    TextView        tvEnsure;
    private Drawable unableBg;
    private Drawable ableBg;
    /**
     * Both routes into BindBankActivity use this one request code, so onActivityResult reloads
     * info after either of them.
     */
    private final int extra_request = 1;
    /**
     * Stays null until getInfo succeeds; both click paths that depend on the card state return
     * early while it is null.
     */
    private CourseSalerInfo  mCourseSalerInfo;
    private WithdrawDialog   mWithdrawDialog;


    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        transparentStatusBar();
        // very large corner radius gives fully rounded ends
        unableBg = new DrawableCreator.Builder().setCornersRadius(2.1314275E09F)
                .setSolidColor(Color.parseColor("#DDDDDD"))
                .build();
        ableBg = new DrawableCreator.Builder().setCornersRadius(2.1314275E09F)
                .setSolidColor(Color.parseColor("#4D8FFE"))
                .build();
        // The button starts disabled because the amount field starts empty; etMoney flips it once
        // text is entered.
        tvEnsure.setBackground(unableBg);
        tvEnsure.setClickable(false);
        getInfo();
    }

    private void getInfo() {
        showProgressDialog(null);
        ZZService.getInstance().getDistributionInfo()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseSalerInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // A failed first load leaves mCourseSalerInfo null, so confirm and bind do
                        // nothing until a later load succeeds.
                        hideProgress();
                    }

                    @Override
                    public void onNext(CourseSalerInfo customerInfo) {
                        hideProgress();
                        mCourseSalerInfo = customerInfo;
                        GlideUtils.loadCircleImage(customerInfo.getHeadUrl(), imgHead);
                        tvName.setText(customerInfo.getConsumerName());
                        // The balance is shown exactly as received; the confirm check later parses
                        // this same text back into a float.
                        tvMoney.setText(customerInfo.getAvailableMoney());
                        if (mCourseSalerInfo.isBindBank()) {
                            // Only the bound case changes the label; otherwise the text set by the
                            // layout stays.
                            tvBind.setText("修改银行卡");
                        }
                    }
                });
    }

    @OnClick({R.id.tv_bind, R.id.img_back, R.id.tv_ensure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_ensure:
                if (mCourseSalerInfo == null) {
                    return;
                }
                if (!mCourseSalerInfo.isBindBank()) {
                    startActivityForResult(new Intent(this, BindBankActivity.class), extra_request);
                } else {
                    try {
                        // Both texts are trimmed and parsed. With a balance of 50.00, an entry of
                        // 0 or 60 is refused while 50 or 0.5 passes. Non-numeric text in either
                        // field falls into the catch below.
                        if (Float.valueOf(etMoney.getText().toString().trim()) == 0 || (Float.valueOf(etMoney.getText().toString().trim()) > Float.valueOf(tvMoney.getText().toString().trim()))) {
                            ToastUtil.showMessage("请输入正确金额");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.showMessage("请输入正确金额");
                        return;
                    }
                    // The dialog and its success subscription are set up once; later confirms
                    // reuse them and only update the amount.
                    if (mWithdrawDialog == null) {
                        mWithdrawDialog = new WithdrawDialog(this);
                        mWithdrawDialog.getSuccessCallback()
                                .subscribe(_void -> {
                                    setResult(RESULT_OK);
                                    finish();
                                });
                    }
                    // The dialog gets the trimmed text rather than the parsed float; for example "
                    // 12.5 " is passed as "12.5".
                    mWithdrawDialog.setMoney(etMoney.getText().toString().trim());
                    mWithdrawDialog.show();
                }
                break;
            case R.id.tv_bind:
                if (mCourseSalerInfo == null) {
                    return;
                }
                if (mCourseSalerInfo.isBindBank()) {
                    // The isBand extra is added only when a card is already bound; the unbound
                    // path starts BindBankActivity with no extras.
                    Intent intent = new Intent(this, BindBankActivity.class);
                    intent.putExtra("isBand", true);
                    startActivityForResult(intent, extra_request);
                } else {
                    startActivityForResult(new Intent(this, BindBankActivity.class), extra_request);
                }

                break;
        }
    }

    @OnTextChanged(value = R.id.et_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etMoney(Editable editable) {
        // isEmpty is true for null or zero length. Whitespace-only input still enables the button,
        // and the parse in click then rejects it.
        if (TextUtils.isEmpty(editable)) {
            tvEnsure.setClickable(false);
            tvEnsure.setBackground(unableBg);
        } else {
            tvEnsure.setClickable(true);
            tvEnsure.setBackground(ableBg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsuccessful bank binding leaves the screen as it is.
        if(requestCode==extra_request&&resultCode==RESULT_OK){
            getInfo();
        }
    }
}

/*
 * Shows the invoices for one order and lets the user email any of them. navegate builds the launch
 * Intent with the order id and a flag, and initViews reads both, sets up the list adapter and
 * calls getData. getData fetches the invoice header and list through ZZService and switches two
 * StateLayouts between error, empty and content. A tap on an invoice's email action reaches
 * downEmail, which either sends it through sendEmail or, if the stored user has no email, opens
 * BindEmailDialog, whose commit saves an address through modifyPersonalInfo. After binding an
 * address, the user must tap the email action again, because the send is not repeated.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.InvoiceDownAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.InvoiceBaseEntity;
import com.dradarel.userclient.entity.InvoiceEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import mlxy.utils.Lists;

public class InvoiceActivity extends BaseHeaderActivity {

    /**
     * Intent extra keys. navegate writes them and initViews reads them, so both sides must use
     * these same constants.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_PERSON = "extra_person";

    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * getData sets mStateAll to content whenever data arrives, but sets mStateLayout to empty or
     * content depending on the invoice list, so the two can differ.
     */
    @BindView(R.id.state_all)
    StateLayout mStateAll;

    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    private InvoiceDownAdapter mInvoiceDownAdapter;
    private String orderId;
    private UserEntity mUserEntity;
    /**
     * Created the first time downEmail needs it and reused afterwards, so its commit subscription
     * is made only once.
     */
    private BindEmailDialog mBindEmailDialog;

    /**
     * If isPerson is true, the credit-code line is hidden. The id is passed unchanged to
     * invoiceDetail.
     */
    public static Intent navegate(Context mContext, String id, boolean isPerson) {
        Intent intent = new Intent(mContext, InvoiceActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_PERSON, isPerson);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected String getTitleText() {
        return "发票查询";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(EXTRA_ID);
        // A missing extra reads as false, which leaves the credit-code line visible.
        if (getIntent().getBooleanExtra(EXTRA_PERSON, false)) {
            tvNumber.setVisibility(View.GONE);
        }

        //沉浸式
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();

        mInvoiceDownAdapter = new InvoiceDownAdapter();
        // The adapter emits the tapped InvoiceEntity, and this method reference passes it to
        // downEmail. The subscription is made before any data loads.
        mInvoiceDownAdapter.getEmailClick().subscribe(this::downEmail);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mInvoiceDownAdapter);
        getData();
    }

    public void downEmail(InvoiceEntity entity) {
        UserEntity userBean = ZZSharedPreferences.getUserBean();
        // The email is read from the stored user bean, so this check sees any address that
        // modifyPersonalInfo saved through saveUserBean.
        if (TextUtils.isEmpty(userBean.getEmail())){
            ToastUtil.showMessage("请绑定邮箱");
            if(mBindEmailDialog == null) {
                mBindEmailDialog = new BindEmailDialog(this);
                mBindEmailDialog.getCommitClick().subscribe(this::modifyPersonalInfo);
            }
            // The email is set on every show, not only when the dialog is created.
            mBindEmailDialog.setEmail(userBean.getEmail());
            mBindEmailDialog.show();
        }else {
            sendEmail(entity);
        }
    }

    private void modifyPersonalInfo(String email) {
        // The progress dialog is shown before the empty check, so the empty branch must hide it
        // again before returning.
        showProgressDialog("");
        if (TextUtils.isEmpty(email)) {
            hideProgress();
            ToastUtils.showToast(this, "邮箱不能为空", Toast.LENGTH_SHORT);
            return;
        }

        // The profile update request carries only the email key.
        final Map<String, String> params = new HashMap();
        params.put("email", email);

        ZZService.getInstance().modifyProfileInfo(params)
                .subscribe(new AbsAPICallback<UserEntity>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("邮箱输入有误，请重新输入");
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        hideProgress();
                        showToast("修改成功");
                        // The dialog closes only on success. On error it stays open, so the user
                        // can correct the address.
                        if(mBindEmailDialog != null && mBindEmailDialog.isShowing()) {
                            mBindEmailDialog.dismiss();
                        }
                        if (mUserEntity != null) {
                            mUserEntity.setEmail(email);
                        }
                        // The entity returned by the server replaces the stored user, and the next
                        // downEmail reads that stored user.
                        ZZSharedPreferences.saveUserBean(entity);
                    }
                });
    }

    private void getData() {
        showProgressDialog(null);
        ZZService.getInstance().invoiceDetail(orderId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<InvoiceBaseEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On error, both layouts show their error view and the header texts are left
                // unset.
                mStateLayout.showErrorView();
                mStateAll.showErrorView();
                hideProgress();
            }

            @Override
            public void onNext(InvoiceBaseEntity entity) {
                hideProgress();
                mStateAll.showContentView();
                // Both header texts are set even when tvNumber was hidden in initViews.
                tvHead.setText("发票抬头：" + entity.getCustomerName());
                tvNumber.setText("信用代码：" + entity.getBusinessLicense());
                // If the invoice list has no entries, the list shows its empty view and the
                // adapter keeps whatever it held before.
                if (Lists.isEmpty(entity.getInvoiceList())) {
                    mStateLayout.showEmptyView();
                } else {
                    mStateLayout.showContentView();
                    mInvoiceDownAdapter.setList(entity.getInvoiceList());
                }
            }
        });
    }

    private void sendEmail(InvoiceEntity entity) {
        showProgressDialog("发送中...");
        Map<String, Object> map = new HashMap<>();
        // The request body is built from the tapped invoice's path, description, number and price,
        // with type fixed at 1.
        map.put("type", 1);
        map.put("filePath", entity.getInvoicePath());
        map.put("desc", entity.getPriceDesc());
        map.put("invoiceSn", entity.getInvoiceSn());
        map.put("price", entity.getPrice());
        ZZService.getInstance().sendEmail(map).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                // The server's display message is shown as it is, and the user can tap the email
                // action again to retry.
                ToastUtil.showMessage(ex.getDisplayMessage());
            }
            @Override
            public void onNext(String result) {
                hideProgress();
                ToastUtil.showMessage("发票已发送至指定邮箱，请及时查收");
            }
        });
    }

}

/*
 * Shows the second order step: it loads the invoice header for an order from the server and lets
 * the user choose whether an invoice is needed. init reads the order id from the arguments and
 * starts the request, and the response fills tvDetail with the customer name and credit code.
 * Clicks on the two choice rows set needInvoice and swap the blue and gray circle images. The host
 * reads the choice and the typed text through getNeedInvoice and getAdvice.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.InvoicDetailEntity;
import com.dradarel.userclient.nets.ZZService;

/**
 * 描    述下单第二步
 */

public class SignStepTwoFragment extends BaseFragment {
    public static final String EXTRA_ID = "extra_id";

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.img_need)
    ImageView imgNeed;
    @BindView(R.id.img_not_need)
    ImageView imgNotNeed;
    @BindView(R.id.tv_not_need)
    TextView tvNotNeed;

    private int orderId;
    /**
     * 1 means an invoice is wanted and 0 means it is not; it starts at 1, so the "need" choice
     * counts as selected before any click.
     */
    private int needInvoice = 1;

    public static SignStepTwoFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ID, id);
        SignStepTwoFragment fragment = new SignStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_step_two;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Falls back to 0 when the argument is missing, and that 0 is still sent to invoiceDetail.
        orderId = getArguments().getInt(EXTRA_ID, 0);
        getDetail();
    }


    private void getDetail() {
        // The request is composed with bindLifeCycle before subscribing; onResultError does
        // nothing, so after a failure tvDetail keeps its layout text.
        ZZService.getInstance().invoiceDetail(orderId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<InvoicDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(InvoicDetailEntity invoicDetailEntity) {
                        tvDetail.setText("发票抬头:" + invoicDetailEntity.getCustomerName() + "\n信用代码:" + invoicDetailEntity.getBusinessLicense());
                    }
                });
    }


    /**
     * Both rows share this handler, and each case sets one circle blue and the other gray; for
     * example, tapping ll_not_need sets needInvoice to 0 and shows bluecircle on imgNotNeed.
     */
    @OnClick({R.id.ll_need, R.id.ll_not_need})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_need:
                needInvoice = 1;
                imgNeed.setImageResource(R.mipmap.bluecircle);
                imgNotNeed.setImageResource(R.mipmap.graycircle);
                break;
            case R.id.ll_not_need:
                needInvoice = 0;
                imgNotNeed.setImageResource(R.mipmap.bluecircle);
                imgNeed.setImageResource(R.mipmap.graycircle);
                break;
            default:
                break;
        }
    }

    public int getNeedInvoice() {
        return needInvoice;
    }


    /**
     * Reads the remark box trimmed, so input made only of spaces comes back as an empty string.
     */
    public String getAdvice() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public String getPageName() {
        return null;
    }
}

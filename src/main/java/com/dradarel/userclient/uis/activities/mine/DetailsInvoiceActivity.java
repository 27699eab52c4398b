/*
 * Shows the invoice of one order. init reads the order number from the intent, wires the back
 * image to finish the screen and calls getDetailsInvoice. The callback of getDetailsInvoice fills
 * the bound text views from an OrderInvoiceEntity and maps its status code to a label. The views
 * it fills are the ones assigned in DetailsInvoiceActivity_ViewBinding.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.OrderInvoiceEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.TimeUtil;

public class DetailsInvoiceActivity extends BaseHeaderActivity {
    /**
     * Order number from the intent extra value_2; it is the only input of the invoice request.
     */
    private String orderSn;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.tv_invoice_tiem)
    TextView tvInvoiceTiem;
    @BindView(R.id.tv_invoice_lookup)
    TextView tvInvoiceLookup;
    @BindView(R.id.tv_stuas)
    TextView tvStuas;
    @BindView(R.id.pre_v_backs)
    ImageView pre_v_backs;
    @BindView(R.id.tv_invoice_message)
    TextView tvInvoiceMessage;



    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be read before getDetailsInvoice runs, because that call sends it as the request
        // parameter.
        orderSn = getIntent().getStringExtra("value_2");
        getDetailsInvoice();

        pre_v_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_details_invoice;
    }

    @Override
    protected String getTitleText() {
        return "发票详情";
    }

    /**
     * Each call issues a fresh request and, on success, overwrites the texts set by any earlier
     * call.
     */
    public void getDetailsInvoice() {
        ZZService.getInstance().orderInvoice(orderSn)
                .subscribe(new AbsAPICallback<OrderInvoiceEntity>() {
                    @Override
                    public void onNext(OrderInvoiceEntity orderInvoiceEntity) {
                        // A null entity leaves every view as laid out; request errors go to
                        // onResultError instead and only show a toast.
                        if (orderInvoiceEntity != null) {
                            tvInvoiceLookup.setText(orderInvoiceEntity.getCompany());
                            tvInvoiceType.setText(orderInvoiceEntity.getType());
                            // The content line is fixed text and is not taken from the entity.
                            tvInvoiceContent.setText("商品明细");
                            tvInvoiceMoney.setText("￥"+orderInvoiceEntity.getAmount()+"元");
                            tvInvoiceMessage.setText(orderInvoiceEntity.getEmail());
                            tvInvoiceTiem.setText(TimeUtil.getAllTimeWithDot(orderInvoiceEntity.getCreatedDate()));
                            // A null status leaves tvStuas untouched. WAIT_REVIEW and
                            // ALREADY_REVIEW each get their own label, while ALREADY_SEND and any
                            // other non-null code share one label.
                            if (orderInvoiceEntity.getStatus() != null) {
                                if ("WAIT_REVIEW".equals(orderInvoiceEntity.getStatus())) {
                                    tvStuas.setText("待审核");
                                } else if ("ALREADY_REVIEW".equals(orderInvoiceEntity.getStatus())) {
                                    tvStuas.setText("已审核");
                                } else if ("ALREADY_SEND".equals(orderInvoiceEntity.getStatus())) {
                                    tvStuas.setText("已邮寄");
                                } else {
                                    tvStuas.setText("已邮寄");
                                }
                            }


                        }

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }
                });
    }


    /**
     * Empty override: all setup for this screen happens in init.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {


    }
}

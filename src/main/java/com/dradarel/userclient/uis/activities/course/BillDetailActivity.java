/*
 * Shows the detail of one invoice. initViews reads the course and invoice ids from the intent
 * built by navigate and passes them to getData. getData makes one request and fills the text views
 * from the response. Text fields go through StringPlaceUtils.emptyPlace with "--" as the
 * placeholder, and the status and type codes map to fixed labels. On an error or a null response
 * nothing is set, so the views keep their layout text.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.entity.course.BillDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.StringPlaceUtils;

import top.zibin.luban.R;

public class BillDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.tv_status)
    TextView tvStatus;
    @BindView(com.dradarel.userclient.R.id.tv_name)
    TextView tvName;
    @BindView(com.dradarel.userclient.R.id.tv_type)
    TextView tvType;
    @BindView(com.dradarel.userclient.R.id.tv_content)
    TextView tvContent;
    @BindView(com.dradarel.userclient.R.id.tv_price)
    TextView tvPrice;
    @BindView(com.dradarel.userclient.R.id.tv_email)
    TextView tvEmail;
    @BindView(com.dradarel.userclient.R.id.tv_date)
    TextView tvDate;

    /**
     * Extra keys written by navigate and read back in initViews; both must stay in step.
     */
    private static String EXTRA_INVOICE_ID = "extra_invoice_id";

    private static String EXTRA_COURSE_ID = "extra_course_id";

    private int invoiceId;


    /**
     * Argument order is courseId, then invoiceId, and both are stored as int extras.
     */
    public static Intent navigate(Context context, int courseId, int invoiceId) {

        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_INVOICE_ID, invoiceId);

        return intent;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();


        // Missing extras default to 0 and are still sent in the request.
        getData(getIntent().getIntExtra(EXTRA_COURSE_ID, 0), getIntent().getIntExtra(EXTRA_INVOICE_ID, 0));

    }

    private void getData(int courseId, int invoiceId) {


        ZZService.getInstance().invoiceDetail(courseId, invoiceId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<BillDetailEntity>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(BillDetailEntity entity) {
                // A null response leaves every view untouched.
                if (entity != null) {
                    tvName.setText(StringPlaceUtils.emptyPlace(entity.getInvoiceName(), "--"));
                    // Status 0, 1 and 2 map to awaiting confirmation, awaiting mailing and mailed.
                    // Any other value falls to default and leaves tvStatus with its previous text.
                    switch (entity.getInvoiceStatus()) {
                        case 0:
                            tvStatus.setText("发票待确认");
                            break;
                        case 1:
                            tvStatus.setText("发票待邮寄");
                            break;
                        case 2:
                            tvStatus.setText("发票已邮寄");
                            break;

                        default:
                            break;
                    }

                    // The type is compared as a string. Only "1" gives the special-invoice label;
                    // anything else, null included, gives the ordinary-invoice label.
                    tvType.setText("1".equals(entity.getInvoiceType()) ? "专用发票" : "普通发票");

                    tvContent.setText(StringPlaceUtils.emptyPlace(entity.getInvoiceContent(), "--"));
                    tvEmail.setText(StringPlaceUtils.emptyPlace(entity.getEmail(), "--"));
                    tvDate.setText(StringPlaceUtils.emptyPlace(entity.getCreateDate(), "--"));
                    // The amount is concatenated with "" to make text before the placeholder call;
                    // for example, 120.5 becomes "120.5".
                    tvPrice.setText(StringPlaceUtils.emptyPlace(entity.getInvoiceMoney() + "", "--"));
                }
            }
        });

    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_detail_bill;
    }

    @Override
    protected String getTitleText() {
        return "发票详情";
    }
}

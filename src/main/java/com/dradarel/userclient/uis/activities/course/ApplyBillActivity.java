/*
 * Lets the user pick one of their saved invoice entries and request an invoice for a single order.
 * The order id arrives through the intent built by navigate. initViews wires the list adapter and
 * loads the entries with getData. getData runs again on a state-layout retry and when
 * AddBillActivity returns RESULT_OK. applyInvoice sends the order id with the invoice id of the
 * adapter's selected entry, posts a WxPayStatusEntity on success and closes the screen.
 */
package com.dradarel.userclient.uis.activities.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.adapter.CourseBillAdapter;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.course.CourseBillEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.R;

public class ApplyBillActivity extends BaseSwipeBackActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;

    @BindView(com.dradarel.userclient.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.dradarel.userclient.R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Intent extra key written by navigate and read back in initViews, so both sides must use this
     * same key.
     */
    private static String extra_orderId = "extra_orderId";

    private int orderId;

    /**
     * Builds the launch intent but does not start it; the order id is the only extra passed.
     */
    public static Intent navigate(Context context, int orderId) {


        Intent intent = new Intent(context, ApplyBillActivity.class);
        intent.putExtra(extra_orderId, orderId);

        return intent;

    }

    private CourseBillAdapter mCourseBillAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();

        // A missing extra yields 0, and that 0 is later sent to applyInvoice unchanged.
        orderId = getIntent().getIntExtra(extra_orderId, 0);

        rvList.setLayoutManager(new LinearLayoutManager(this));

        mCourseBillAdapter = new CourseBillAdapter();

        rvList.setAdapter(mCourseBillAdapter);

        // Tapping retry on either the error or the empty view re-runs the same list request.
        mStateLayout.setErrorAndEmptyAction(v -> getData());

        getData();

    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_apply_bill;
    }

    @Override
    protected String getTitleText() {
        return "申请发票";
    }

    @OnClick(com.dradarel.userclient.R.id.tv_new)
    public void addNewBill() {

        // The result comes back to onActivityResult under REQUEST_CODE.
        startActivityForResult(new Intent(this, AddBillActivity.class),REQUEST_CODE);
    }

    /**
     * Request code for the add-entry screen. onActivityResult reloads only when both this code and
     * RESULT_OK match, so a cancelled add leaves the current list and selection as they are.
     */
    private int REQUEST_CODE=1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK&&requestCode==REQUEST_CODE)
        {

            getData();

        }
    }

    @OnClick(com.dradarel.userclient.R.id.tv_ensure)
    public void applyInvoice()
    {

        // Null means nothing is selected, for example after the list came back empty; no request
        // is sent then.
        if(mCourseBillAdapter.getSelectData()==null)
        {
            ToastUtil.showMessage("暂无开票单位，请先添加");
            return;
        }


        // Sends the order id together with the selected entry's invoice id; the string returned on
        // success is not used.
        ZZService.getInstance().applyInvoice(orderId,mCourseBillAdapter.getSelectData().getInvoiceId()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {

                // Posts WxPayStatusEntity(false) on the default EventBus before finishing, so
                // subscribers elsewhere hear of the new invoice request.
                EventBus.getDefault().post(new WxPayStatusEntity(false));

                ToastUtil.showMessage("课程订单申请发票成功");

                finish();
            }
        });



    }




    private void getData() {

        // The progress dialog is hidden in both callbacks below, on success and on error.
        showProgressDialog(null);

        ZZService.getInstance().getInvoiceList().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<CourseBillEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                mStateLayout.showErrorView();
            }

            @Override
            public void onNext(List<CourseBillEntity> entities) {
                hideProgress();

                if (Lists.isEmpty(entities)) {
                    mStateLayout.showEmptyView();
                } else {
                    mStateLayout.showContentView();
                    // Marks the first entry as selected before handing the list to the adapter, so
                    // applyInvoice has a default choice. For example, with three entries returned,
                    // entry 0 is selected and the other two keep the flag they arrived with.
                    entities.get(0).setSelect(true);
                    mCourseBillAdapter.setData(entities);
                }


            }
        });


    }


}

/*
 * Shows an order's staged payments. loadData reads the stage list, paid total and ids from a
 * NewOrderDetailEntity, builds a list adapter, subscribes to its pay taps, and registers on
 * EventBus. A tap on a stage whose pay status is not 6 opens a payment-choice dialog, while status
 * 6 starts a finance-info request. The dialog closes when a NoDataTypeEntity event arrives, and
 * the EventBus registration is dropped in onDestroyView. Other taps open related service screens
 * or the invoice screen for this order.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.OrderStagePayAdapter;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.entity.SignOrderDetailEntity;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.BusinessActivity;
import com.dradarel.userclient.uis.activities.new_service.FWGJActivity;
import com.dradarel.userclient.uis.activities.new_service.KmfwActivity;
import com.dradarel.userclient.uis.activities.shopmall.InvoiceActivity;
import com.dradarel.userclient.uis.dialog.PayChooseDialog;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.uis.widgets.PayDialog;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayListFragment extends BaseOrderFragment {

    @BindView(R.id.rv_pay_list)
    RecyclerView rvPayList;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_all_paid)
    TextView tvAllPaid;

    private PayChooseDialog mPayChooseDialog;
    private OrderStagePayAdapter mOrderStagePayAdapter;
    private PayDialog mPayDialog;
    /**
     * orderId holds the object id as a string and orderSn holds the order number; both are set in
     * loadData.
     */
    private String orderId, orderSn;
    /**
     * True only when the service type equals "Person"; it is passed to the invoice screen.
     */
    private boolean personnal;
    private NewOrderDetailEntity newOrderDetailEntity;

    @Override
    public void loadData(NewOrderDetailEntity newOrderDetailEntity) {
        super.loadData(newOrderDetailEntity);
        this.newOrderDetailEntity = newOrderDetailEntity;
        orderId = String.valueOf(newOrderDetailEntity.getObjectId());
        orderSn = newOrderDetailEntity.getOrderId();
        personnal = "Person".equals(newOrderDetailEntity.getServiceType());
        // Passes "0.00" as the emptyPlace fallback for the paid total.
        tvAllPaid.setText(StringPlaceUtils.emptyPlace(newOrderDetailEntity.getStagePayTotal(), "0.00"));
        // The stage count is formatted into order_stage_size, so 3 stages gives "3". A null stage
        // list throws NullPointerException here.
        tvPayNumber.setText(String.format(Locale.getDefault(), getString(R.string.order_stage_size), newOrderDetailEntity.getStageOrderResponses().size() + ""));
        // A new adapter is built on every loadData call, so each call also adds a fresh pay-click
        // subscription on that adapter.
        mOrderStagePayAdapter = new OrderStagePayAdapter(newOrderDetailEntity.getStageOrderResponses());
        rvPayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPayList.setAdapter(mOrderStagePayAdapter);
        rvPayList.setNestedScrollingEnabled(false);
        mOrderStagePayAdapter.getPayClick().subscribe((StageOrderResponsesEntity entity) -> {
            // Status 6 goes to the finance request; any other status marks the entry checked and
            // shows the shared pay dialog.
            if (entity.getPayStatus() != 6) {
                entity.setCheck(true);
                showDialog();
            } else {
                getFinanceInfo((long) entity.getId(), entity);
            }
        });
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which repeated loadData calls would otherwise cause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    @OnClick({R.id.img_swgj, R.id.img_fwgj, R.id.img_kmgj, R.id.tv_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_swgj:
                startActivity(new Intent(getActivity(), BusinessActivity.class));
                break;
            case R.id.img_fwgj:
                startActivity(new Intent(getActivity(), FWGJActivity.class));
                break;
            case R.id.img_kmgj:
                Intent intent = new Intent(getActivity(), KmfwActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_invoice:
                // Reads orderId and personnal from loadData, so this tap depends on loadData
                // having run.
                startActivity(InvoiceActivity.navegate(getActivity(), orderId, personnal));
                break;
        }
    }

    private void getFinanceInfo(Long id, StageOrderResponsesEntity entity) {
        // Progress is shown before the request and hidden on both the error path and the success
        // path.
        showProgressDialog(null);
        ZZService.getInstance().getFinanceInfo(id).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<SignOrderDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        OrderPayListFragment.this.hideProgress();
                        ToastUtil.showMessage(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(SignOrderDetailEntity signOrderDetailEntity) {
                        OrderPayListFragment.this.hideProgress();
                    }
                });
    }


    private void showDialog() {
        // The dialog is built once and then reused, so its object id, order number and contract
        // flag (contractId equal to 2) come from the entity present at the first tap; later
        // loadData calls do not rebuild it.
        if (mPayChooseDialog == null) {
            mPayChooseDialog = new PayChooseDialog((BaseActivity) getActivity(), String.valueOf(newOrderDetailEntity.getObjectId()), orderSn, newOrderDetailEntity.getContractId() == 2);
        }
        mPayChooseDialog.show();
    }

    /**
     * Runs on the main thread for any posted NoDataTypeEntity, and dismisses the pay dialog only
     * if it exists and is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoDataTypeEntity entity) {
        if (mPayChooseDialog != null && mPayChooseDialog.isShowing()) {
            mPayChooseDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in loadData; after this the fragment no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pay_list;
    }

}

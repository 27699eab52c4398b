/*
 * Guides an order through three steps shown in one content frame, with a step indicator above it
 * and a shared next button below. The starting intent holds either goods (a new order) or an order
 * id (an existing order). mCurrent records which fragment is showing, and onClick uses its type to
 * decide what the next button does. Values from each step are copied into the shared
 * mSignDetailEntity, which confirmOrder finally sends. The fragments call setSignDetailEntity once
 * a pre-order exists.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.SignStepsAdapter;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.SignCallBackEntity;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.fragments.shopmall.GoodsSignFragment;
import com.dradarel.userclient.uis.fragments.shopmall.GoodsSignStepVerifyFragment;
import com.dradarel.userclient.uis.fragments.shopmall.SignStepOneFragment;
import com.dradarel.userclient.uis.fragments.shopmall.SignStepTwoFragment;
import com.dradarel.userclient.uis.fragments.shopmall.SignSuccessFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 签单步骤（SignStepsAdapter：确认订单 / 协议查看 / 完成签约）。
 * 确认订单: a new order from goods is filled in GoodsSignStepVerifyFragment (company buyers) or
 * GoodsSignFragment (goods a person may buy) and pre-ordered; their detail comes back through
 * setSignDetailEntity. An order that is already made (by id) is loaded by getSignDetail; it, and a
 * pre-order from GoodsSignFragment, is confirmed in SignStepOneFragment.
 * 协议查看: SignStepTwoFragment (invoice head, need invoice, advice), then confirmOrderByJson.
 * 完成签约: SignSuccessFragment.
 */
public class SignOrderStepsActivity extends BaseSwipeBackActivity {

    /**
     * Each navegite sets exactly one of these keys, and initViews checks the goods key first.
     */
    private static final String EXTRA_GOODS = "extra_goods";
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    private TextView tvNext;
    private SignStepsAdapter mStepsAdapter;
    /**
     * Set only by showFragment, so it always names the fragment in fl_content. onClick and
     * setSignDetailEntity branch on its class.
     */
    private Fragment mCurrent;
    /**
     * Null until getSignDetail or setSignDetailEntity fills it. The step-one and step-two branches
     * of onClick and toStepTwo dereference it, so those fragments must only be shown after it is
     * set.
     */
    private SignDetailEntity mSignDetailEntity;

    /**
     * A new order from the goods chosen in GoodsSelectDialog.
     */
    public static Intent navegite(Context context, GoodsDetailNewEntity goodsDetailEntity) {
        Intent intent = new Intent(context, SignOrderStepsActivity.class);
        intent.putExtra(EXTRA_GOODS, goodsDetailEntity);
        return intent;
    }

    /**
     * An order waiting to be signed.
     */
    public static Intent navegite(Context context, int orderId) {
        Intent intent = new Intent(context, SignOrderStepsActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        RecyclerView rvStep = findViewById(R.id.rv_step);
        mStepsAdapter = new SignStepsAdapter();
        // The column count equals the number of steps, so every step indicator fits in one row.
        rvStep.setLayoutManager(new GridLayoutManager(this, mStepsAdapter.getItemCount()));
        rvStep.setAdapter(mStepsAdapter);
        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);

        GoodsDetailNewEntity goods = getIntent().getParcelableExtra(EXTRA_GOODS);
        if (goods != null) {
            // The type is compared with constant strings, so a null type does not throw. Any value
            // other than "Person" or "Both", including null, leads to the verify fragment.
            String type = goods.getServicePrincipalType();
            // Only GoodsSignFragment offers the personal order.
            if ("Person".equals(type) || "Both".equals(type)) {
                showFragment(GoodsSignFragment.navegate(goods), "提交订单");
            } else {
                showFragment(GoodsSignStepVerifyFragment.navegate(goods), "提交订单");
            }
        } else {
            // If neither extra is present, order id 0 is requested.
            getSignDetail(getIntent().getIntExtra(EXTRA_ORDER_ID, 0));
        }
    }

    private void showFragment(Fragment fragment, String next) {
        mCurrent = fragment;
        // commitAllowingStateLoss lets this run from network callbacks even after the activity's
        // state is saved; the cost is that the change may be lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        // A null label hides the next button. The success step uses this because there is no
        // further action.
        if (next == null) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(next);
        }
    }

    private void getSignDetail(int orderId) {
        showProgressDialog("加载中...");
        ZZService.getInstance().getSignDetail(orderId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<SignDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Without the order detail there is nothing to show, so the screen closes
                        // after the message.
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        finish();
                    }

                    @Override
                    public void onNext(SignDetailEntity signDetailEntity) {
                        hideProgress();
                        mSignDetailEntity = signDetailEntity;
                        showFragment(SignStepOneFragment.newInstance(signDetailEntity), "下一步");
                    }
                });
    }

    /**
     * The pre-order made by GoodsSignFragment or GoodsSignStepVerifyFragment.
     */
    public void setSignDetailEntity(SignDetailEntity signDetailEntity) {
        // The entity is stored first so that toStepTwo and later clicks can read it.
        mSignDetailEntity = signDetailEntity;
        // A pre-order from the verify fragment takes its form values and goes straight to step
        // two. One from GoodsSignFragment is first shown again in SignStepOneFragment for
        // confirmation.
        if (mCurrent instanceof GoodsSignStepVerifyFragment) {
            GoodsSignStepVerifyFragment verify = (GoodsSignStepVerifyFragment) mCurrent;
            signDetailEntity.setRemark(verify.getRemark());
            signDetailEntity.setRecommendId(verify.getRecommendId());
            signDetailEntity.setIsPaperContract(verify.isPaperContract());
            signDetailEntity.setMakeInvoice(verify.getMakeInvoice());
            toStepTwo();
        } else {
            showFragment(SignStepOneFragment.newInstance(signDetailEntity), "下一步");
        }
    }

    private void toStepTwo() {
        // Indices run from 0: 1 marks the agreement step and 2 marks completion in confirmOrder.
        mStepsAdapter.setStep(1);
        // Step two receives only the order id. Its own values are read back in onClick, and the
        // rest stay in mSignDetailEntity.
        showFragment(SignStepTwoFragment.newInstance(mSignDetailEntity.getOrderId()), "确认签约");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.tv_next) {
            return;
        }
        // On the goods fragments, the button only starts the pre-order; moving on depends on the
        // fragment later calling setSignDetailEntity.
        if (mCurrent instanceof GoodsSignFragment) {
            ((GoodsSignFragment) mCurrent).preOrderByJson();
        } else if (mCurrent instanceof GoodsSignStepVerifyFragment) {
            ((GoodsSignStepVerifyFragment) mCurrent).preOrderByJson();
        } else if (mCurrent instanceof SignStepOneFragment) {
            SignStepOneFragment stepOne = (SignStepOneFragment) mCurrent;
            // Step one's values are copied into the shared entity before its fragment is replaced,
            // since they cannot be read once it is gone.
            mSignDetailEntity.setRemark(stepOne.getRemark());
            mSignDetailEntity.setIsPaperContract(stepOne.isPaperContract());
            mSignDetailEntity.setMakeInvoice(stepOne.getMakeInvoice());
            toStepTwo();
        } else if (mCurrent instanceof SignStepTwoFragment) {
            SignStepTwoFragment stepTwo = (SignStepTwoFragment) mCurrent;
            // These are the last values added, so the entity that confirmOrder sends holds the
            // values from both steps.
            mSignDetailEntity.setNeedInvoice(stepTwo.getNeedInvoice());
            mSignDetailEntity.setAdvice(stepTwo.getAdvice());
            confirmOrder();
        }
    }

    private void confirmOrder() {
        showProgressDialog("正在提交");
        // Disabled while the confirmation runs so that a second tap cannot submit the order twice.
        tvNext.setEnabled(false);
        ZZService.getInstance().confirmOrderByJson(mSignDetailEntity)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<SignCallBackEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        tvNext.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(SignCallBackEntity signCallBackEntity) {
                        hideProgress();
                        // It is re-enabled even though the success step hides it right after
                        // through the null label.
                        tvNext.setEnabled(true);
                        mStepsAdapter.setStep(2);
                        showFragment(SignSuccessFragment.newInstance(mSignDetailEntity), null);
                        // The order lists reload on this event.
                        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_order_steps;
    }

    @Override
    protected String getTitleText() {
        return "签单";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

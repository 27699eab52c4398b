/*
 * Shows the order confirmation after submission: init reads a SignDetailEntity from the arguments
 * and fills the order number, company, initiator, goods, service and price views from it. The save
 * button opens ServiceAgreementActivity for the order's agreement and closes the host activity, or
 * only shows a toast when there is no agreement path. The pay button shows a PayChooseDialog built
 * from the order id, order number and contract type. The dialog is created on the first tap and
 * reused after that.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SignDetailEntity;
import com.dradarel.userclient.uis.activities.mine.ServiceAgreementActivity;
import com.dradarel.userclient.uis.dialog.PayChooseDialog;
import com.dradarel.userclient.utils.ToastUtil;

/**
 * 描    述提交后订单成功的页面
 */

public class SignSuccessFragment extends BaseFragment {

    public static final String EXTRA_DATA = "extra_data";
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private SignDetailEntity mSignDetailEntity;
    /**
     * Created on the first pay tap and kept, so later taps show the same dialog with the values it
     * captured then.
     */
    private PayChooseDialog mPayChooseDialog;

    public static SignSuccessFragment newInstance(SignDetailEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, entity);
        SignSuccessFragment fragment = new SignSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_success;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        mSignDetailEntity = (SignDetailEntity) getArguments().getSerializable(EXTRA_DATA);
        tvOrderId.setText("订单单号：" + mSignDetailEntity.getOrderSn());
        tvCompanyName.setText(mSignDetailEntity.getCustomerName());
        // The initiator line is set only when the consumer name is non-empty; otherwise tvName
        // keeps its layout text.
        if (!TextUtils.isEmpty(mSignDetailEntity.getConsumerName())) {
            tvName.setText(mSignDetailEntity.getConsumerName() + "发起");
        }
        GlideUtils.loadImage(mSignDetailEntity.getGoodsPicture(), R.drawable.default_pic, imgGoods);
        tvGoodsName.setText(mSignDetailEntity.getGoodsName());
        tvType.setText(mSignDetailEntity.getServiceType());
        tvTime.setText(mSignDetailEntity.getServiceTime());
        // The total is appended as it is after the currency sign, so its format depends on what
        // getTotalPrice returns.
        tvPrice.setText("¥" + mSignDetailEntity.getTotalPrice());
    }

    @OnClick({R.id.tv_save, R.id.tv_pay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // A null or empty agreement path stops here with a toast and leaves the activity
                // open.
                if (TextUtils.isEmpty(mSignDetailEntity.getAgreementPath())) {
                    ToastUtil.showMessage("该订单不支持电子协议查询，您可通过查阅纸质协议进行浏览");
                    return;
                }
                // Passes the path, suffix and consumer mobile to ServiceAgreementActivity, then
                // finishes the host so pressing back does not return to this page.
                startActivity(ServiceAgreementActivity.navegate(getContext(),
                        mSignDetailEntity.getAgreementPath(), mSignDetailEntity.getSuffixPath(), mSignDetailEntity.getConsumerMobile()));
                getActivity().finish();
                break;
            case R.id.tv_pay:
                if(mPayChooseDialog==null){
                    // The host must be a BaseActivity or the cast throws ClassCastException; the
                    // order id is passed as a String, and the last argument is true only when
                    // contractId is 2.
                    mPayChooseDialog = new PayChooseDialog(
                            (BaseActivity) getActivity(),
                            String.valueOf(mSignDetailEntity.getOrderId()), mSignDetailEntity.getOrderSn(),
                            mSignDetailEntity.getContractId() == 2
                    );
                }
                mPayChooseDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public String getPageName() {
        return null;
    }
}

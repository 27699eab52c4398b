/*
 * Runs a bottom-sheet purchase dialog for one goods item. The user picks a service region, then a
 * product spec when one is offered, adjusts the quantity and goes on to order signing. Picking a
 * region rebuilds specParams and requests a price without product ids, and that price response
 * then loads the product list. Picking products requests the price again with their ids. The
 * region must be chosen before specs, quantity or buying will act. The GoodsDetailNewEntity passed
 * in is updated in place and handed to SignOrderStepsActivity.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.shop.GoodsDetailNewEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.SignOrderStepsActivity;
import com.dradarel.userclient.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

public class GoodsSelectDialog extends BottomSheetDialog {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.fl_substract)
    FrameLayout flSubstract;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_unit_hint)
    TextView tvUnitHint;
    @BindView(R.id.ll_product_spec)
    View llProductSpec;
    /**
     * Updated in place as the user chooses region, products and quantity, then passed whole to the
     * next screen.
     */
    private GoodsDetailNewEntity mGoodsDetailNewEntity;
    private BaseActivity mBaseActivity;
    /**
     * Cached only after a fetch returns a non-empty list, so an empty result makes the next spec
     * tap fetch again.
     */
    private List<SelectMutipleBean> mProductBeans;

    /**
     * The context must be a BaseActivity, or the cast below throws ClassCastException. Progress
     * dialogs and request lifecycle binding go through that activity.
     */
    public GoodsSelectDialog(@NonNull Context context, GoodsDetailNewEntity goodsDetailNewEntity) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_goods_select);
        ButterKnife.bind(this);
        mGoodsDetailNewEntity = goodsDetailNewEntity;
        mBaseActivity = (BaseActivity) context;
        GlideUtils.loadImage(mGoodsDetailNewEntity.getCoverImg(), R.drawable.default_pic, img);
        // With empty units, both unit labels keep whatever text the layout gives them.
        if (!TextUtils.isEmpty(mGoodsDetailNewEntity.getUnits())) {
            tvUnit.setText("/" + mGoodsDetailNewEntity.getUnits());
            tvUnitHint.setText("单位:" + mGoodsDetailNewEntity.getUnits());
        }
        // Shows the listed price until the first region price response replaces it with quantity
        // times unit price.
        tvPrice.setText(mGoodsDetailNewEntity.getPrice());
        imgClose.setOnClickListener(view -> dismiss());
    }

    /**
     * The first tap only fetches the region list, and that fetch shows the dialog when it
     * succeeds. Later taps reuse the cached list and the dialog.
     */
    @OnClick(R.id.tv_address)
    public void selectRegion() {
        if (mSelectMutipleBean == null) {
            getGoodsRegionList();
            return;
        }
        if (mMutipleSelectDialog == null) {
            initSelectDialog(mSelectMutipleBean);
        }
        mMutipleSelectDialog.show();
    }

    @OnClick(R.id.ll_spec)
    public void selectSpec() {
        // specParams is created only when the region dialog is built, so null here means no region
        // list has been loaded yet.
        if (specParams == null) {
            ToastUtil.showMessage("请选择服务地区");
            return;
        }
        if (mProductBeans == null) {
            getPruduct(specParams, true);
            return;
        }
        if (mSelectProductSpectDialog == null) {
            initSelectSpecDialog(mProductBeans);
        }
        mSelectProductSpectDialog.show();
    }

    /**
     * A spec is required only while the spec row is visible, which getPruduct sets only for a
     * non-empty product list. The displayed quantity and total are copied into the entity before
     * leaving.
     */
    @OnClick(R.id.tv_buy)
    public void signOrder() {
        if (specParams == null) {
            ToastUtil.showMessage("请选择服务地区");
            return;
        }
        if (llProductSpec.getVisibility() == View.VISIBLE) {
            if (!chooseSpec) {
                ToastUtil.showMessage("请选择产品规格");
                return;
            }
        }
        mGoodsDetailNewEntity.setSize(tvSize.getText().toString().trim());
        mGoodsDetailNewEntity.setBuyPrice(tvPrice.getText().toString().trim());
        mBaseActivity.startActivity(SignOrderStepsActivity.navegite(mBaseActivity, mGoodsDetailNewEntity));
        dismiss();
    }

    /**
     * Unit price from the last successful price response. While it is null the quantity buttons do
     * nothing.
     */
    private BigDecimal price;

    /**
     * The total is recomputed from the quantity text times the unit price. For example, quantity
     * "2" and price 15.50, then add, gives "3" and 3 × 15.50 = 46.50. BigDecimal keeps the two
     * decimal places.
     */
    @OnClick({R.id.fl_substract, R.id.fl_add})
    public void setSize(View view) {
        if (specParams == null) {
            ToastUtil.showMessage("请选择服务地区");
            return;
        }
        if (llProductSpec.getVisibility() == View.VISIBLE) {
            if (!chooseSpec) {
                ToastUtil.showMessage("请选择产品规格");
                return;
            }
        }
        if (price == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_add:
                // Adding stops once the shown count equals getUpperLimit.
                if (Integer.valueOf(tvSize.getText().toString()) == mGoodsDetailNewEntity.getUpperLimit()) {
                    ToastUtil.showMessage("不能超过最大购买数量");
                    return;
                }
                tvSize.setText("" + (Integer.valueOf(tvSize.getText().toString()) + 1));
                tvPrice.setText(new BigDecimal(tvSize.getText().toString()).multiply(price) + "");
                mGoodsDetailNewEntity.setQuantity(tvSize.getText().toString());
                break;
            case R.id.fl_substract:
                // Subtracting never goes below 1, but the price is still recomputed and stored.
                if (Integer.valueOf(tvSize.getText().toString()) != 1) {
                    tvSize.setText("" + (Integer.valueOf(tvSize.getText().toString()) - 1));
                }
                tvPrice.setText(new BigDecimal(tvSize.getText().toString()).multiply(price) + "");
                mGoodsDetailNewEntity.setQuantity(tvSize.getText().toString());
                break;

        }
    }


    /**
     * The show flag is true when the user tapped the spec row and false when the load follows a
     * region price. The spec row is hidden for an empty list, so buying then needs no spec.
     */
    private void getPruduct(Map<String, Object> specParams, boolean show) {
        mBaseActivity.showProgressDialog(null);
        ZZService.getInstance()
                .goodsProductList(specParams)
                .compose(mBaseActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
                    @Override
                    public void onNext(List<SelectMutipleBean> selectMutipleBeans) {
                        if (Lists.notEmpty(selectMutipleBeans)) {
                            llProductSpec.setVisibility(View.VISIBLE);
                        } else {
                            llProductSpec.setVisibility(View.GONE);
                        }
                        mBaseActivity.hideProgress();
                        if (Lists.isEmpty(selectMutipleBeans)) {
                            ToastUtil.showMessage("暂无产品规格供选择");
                            return;
                        }
                        mProductBeans = selectMutipleBeans;
                        initSelectSpecDialog(mProductBeans);
                        if (show) {
                            mSelectProductSpectDialog.show();
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBaseActivity.hideProgress();
                    }
                });
    }

    /**
     * Region options are requested by the goods objectId. Success caches them and opens the
     * picker, and failure shows the server's message.
     */
    private void getGoodsRegionList() {
        mBaseActivity.showProgressDialog(null);
        ZZService.getInstance()
                .getGoodsRegionList(String.valueOf(mGoodsDetailNewEntity.getObjectId()))
                .compose(mBaseActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
                    @Override
                    public void onNext(List<SelectMutipleBean> selectMutipleBeans) {
                        mBaseActivity.hideProgress();
                        mSelectMutipleBean = selectMutipleBeans;
                        if (mMutipleSelectDialog == null) {
                            initSelectDialog(selectMutipleBeans);
                        }
                        mMutipleSelectDialog.show();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBaseActivity.hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }
                });
    }

    private MutipleSelectDialog mSelectProductSpectDialog;
    private MutipleSelectDialog mMutipleSelectDialog;
    /**
     * Request map holding each chosen region bean's region type mapped to its id, plus "goodsId",
     * and "productIds" once products are picked.
     */
    private Map<String, Object> specParams;
    private List<SelectMutipleBean> mSelectMutipleBean;

    /**
     * The map is created once per dialog build, not per selection, so later region picks overwrite
     * keys in the same map. That is why "productIds" is removed explicitly.
     */
    private void initSelectDialog(List<SelectMutipleBean> mSelectMutipleBean) {
        specParams = new HashMap<>();
        mMutipleSelectDialog = new MutipleSelectDialog(mBaseActivity, mSelectMutipleBean, "请选择服务地区", selectMutipleBean -> {
            StringBuilder sb = new StringBuilder();
            for (SelectMutipleBean bean : selectMutipleBean) {
                sb.append(bean.getName() + " ");
                specParams.put(bean.getRegionType(), bean.getObjectId());
            }
            tvAddress.setText(sb.toString());
            specParams.put("goodsId", mGoodsDetailNewEntity.getObjectId());
            specParams.remove("productIds");
            // Clears the spec choice, so buying or changing quantity under the new region needs a
            // new spec pick.
            chooseSpec = false;
            mGoodsDetailNewEntity.setProductIds(null);
            // Passing null prices the region without products and makes the price callback reload
            // the product list.
            getPrice(null);
            // Reads back the ids stored under these keys. A region type absent from the selection
            // leaves that id null.
            mGoodsDetailNewEntity.setProvinceId((String) specParams.get("provinceId"));
            mGoodsDetailNewEntity.setCityId((String) specParams.get("cityId"));
            mGoodsDetailNewEntity.setRegionId((String) specParams.get("regionId"));

            // Indices 0 to 2 need at least three selected entries, each name without spaces, to
            // line up with province, city and region.
            String[] region = sb.toString().split(" ");
            mGoodsDetailNewEntity.setProvinceName(region[0]);
            mGoodsDetailNewEntity.setCityName(region[1]);
            mGoodsDetailNewEntity.setRegionName(region[2]);
        });

    }

    /**
     * Names are joined with newlines and ids with a trailing comma, so ids 7 and 9 give "7,9,".
     * The id string is sent for pricing and stored on the entity.
     */
    private void initSelectSpecDialog(List<SelectMutipleBean> mProductBeans) {
        mSelectProductSpectDialog = new MutipleSelectDialog(mBaseActivity, mProductBeans, "请选择产品规格", selectMutipleBean -> {
            chooseSpec = true;
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            for (SelectMutipleBean bean : selectMutipleBean) {
                sb.append(bean.getName() + "\n");
                sb2.append(bean.getObjectId() + ",");
            }
            tvSpec.setText(sb.toString());
            getPrice(sb2.toString());
            mGoodsDetailNewEntity.setProductIds(sb2.toString());
            mGoodsDetailNewEntity.setProductName(sb.toString());

        });

    }

    private Map<String, Object> priceParams;
    /**
     * True only after a product pick under the current region. A new region resets it.
     */
    private boolean chooseSpec;

    /**
     * Total = quantity text × returned unit price, and the total is also stored as the goods
     * price. A null productIds marks the region-only request, which then loads products without
     * opening the picker.
     */
    private void getPrice(String productIds) {
        mBaseActivity.showProgressDialog("获取价格...");
        // priceParams is the same map as specParams, not a copy, so productIds persist into later
        // requests until the region changes.
        priceParams = specParams;
        if (productIds != null) {
            priceParams.put("productIds", productIds);
        }
        ZZService.getInstance()
                .getGoodsPrice(priceParams)
                .compose(mBaseActivity.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        mBaseActivity.hideProgress();
                    }

                    @Override
                    public void onNext(String price) {
                        // Storing the unit price lets the quantity buttons recompute the total
                        // without another request. A non-numeric response makes new BigDecimal
                        // throw NumberFormatException.
                        GoodsSelectDialog.this.price = new BigDecimal(price);
                        mBaseActivity.hideProgress();
                        tvPrice.setText(new BigDecimal(tvSize.getText().toString()).multiply(new BigDecimal(price)) + "");
                        mGoodsDetailNewEntity.setGoodsPrice(tvPrice.getText().toString().trim());
                        if (productIds == null) {
                            getPruduct(specParams, false);
                        }
                    }
                });
    }
}

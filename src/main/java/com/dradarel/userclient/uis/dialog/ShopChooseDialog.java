/*
 * A bottom-anchored dialog lets the user pick a region from a shop's region tree and then one of
 * that shop's products for the region, showing the product's image, price and unit and passing
 * choices to an OnChooseChangeCallBack. The constructor binds the views, stores its arguments and
 * at once requests the shop's selectable regions into goodsRegionsEntitiess. Tapping the district
 * label dismisses the dialog and opens a multi-level picker over that tree. The deepest picked id
 * is posted in a HomePageEvent on EventBus and passed to getProductsx, which shows the dialog
 * again and, on a non-empty list, rebuilds the product chips through showdata. Chip taps reach
 * onClick, which keeps a single chip selected; a chip's tag is its index, matching the same index
 * in products.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.Event.HomePageEvent;
import com.dradarel.userclient.entity.ProvinceEntity;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.service.ServiceCompanyAdapter;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.EditCountView;
import com.dradarel.userclient.uis.widgets.MutipleSelectDialog;
import com.dradarel.userclient.utils.AddressPickerUtil;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so that every product chip added in showdata uses this dialog's
 * onClick.
 */
public class ShopChooseDialog extends Dialog implements View.OnClickListener, AddressPickerUtil.OnAreaSelectedListener {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * The host activity, used for toasts, the progress dialog and image loading.
     */
    Activity mContext;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rl_business_tips)
    RelativeLayout rlBusinessTips;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.cfl_product)
    CustomFlowLayout cflProduct;

    @BindView(R.id.choose_count_layout)
    LinearLayout choose_count_layout;
    @BindView(R.id.shop_choose_check)
    TextView choose_check;

    /**
     * Product list whose indexes match the chip tags; getProductsx replaces it with any non-empty
     * response.
     */
    private List<ServiceProductEntity> products;
    /**
     * Copy of the list the chips were built from, cleared and refilled by each showdata call.
     */
    List<ServiceProductEntity> cplist = new ArrayList<>();
    private OnChooseChangeCallBack onChooseChangeCallBack;
    private TextView[] items;
    private ServiceCompanyAdapter companyAdapter;
    /**
     * Last count reported by the count view; starts at 1 and changes only while a callback is set.
     */
    private int number = 1;
    /**
     * When true, prices are shown per usage count and the count row is hidden.
     */
    private boolean isTimes;
    /**
     * Whether the current region has products; getProductsx sets it from the size of each
     * response.
     */
    private boolean switchbusinesss;


    private LayoutInflater inflater;
    private List<ServiceProductEntity> serviceProductEntities;
    @BindView(R.id.ed_edit_count)
    EditCountView edEditCount;
    @BindView(R.id.unit_view)
    TextView unitView;
    private String priceName = "";
    MutipleSelectDialog mMutipleSelectDialog;
    /**
     * One event object is reused for every region pick, with its id overwritten each time before
     * posting.
     */
    HomePageEvent event;
    private boolean isdilog = false;
    @BindView(R.id.tv_sunit)
    TextView tvSunit;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    private String name;
    /**
     * Region tree from getGoodsRegions; it stays null if the request fails or returns empty, and
     * then the district tap shows a toast instead of the picker.
     */
    List<SelectMutipleBean> goodsRegionsEntitiess;
    private long seconIds;
    private long shop_ids;
    /**
     * Id of the deepest region level picked in the region picker.
     */
    long regionId;
    public ShopChooseDialog(Activity context, OnChooseChangeCallBack onChooseChangeCallBack,
                            List<ServiceProductEntity> products,
                            String name, boolean isTimes, String priceName,
                              long seconIds, String province, String city,long shop_ids ,boolean switchbusinesss) {
        // The layout must be set before ButterKnife.bind, or the bound fields would stay null and
        // the lines below would fail.
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_shop_choose);
        ButterKnife.bind(this);
        mContext = context;
        this.products = products;
        this.name = name;
        this.isTimes = isTimes;
        this.priceName = priceName;
        this.onChooseChangeCallBack = onChooseChangeCallBack;
        this.seconIds = seconIds;
        this.shop_ids = shop_ids;
        this.switchbusinesss = switchbusinesss;
        if (!this.switchbusinesss)
            this.rlBusinessTips.setVisibility(View.GONE);
        else
            this.rlBusinessTips.setVisibility(View.GONE);
        tvProductName.setText(name);

        // Underlines the district label to mark it as tappable.
        tvQu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        event = new HomePageEvent();

        inflater = LayoutInflater.from(context);
        this.serviceProductEntities = new ArrayList<>();
        // Window settings come after setContentView: full width, content height, bottom gravity,
        // and no cancel on outside touch.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialog_bottom_show);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);

        // Without a known province/city, fall back to the default region id
        if ((province == null || city == null) || seconIds == 0) {
            // A fixed fallback id is stored when province or city is missing or the passed id is
            // 0; the province and city labels then keep their layout text.
            this.seconIds = 2509;


        } else {
            tvSheng.setText(province + "    ");
            tvShi.setText(city + "   ");
        }

        edEditCount.setaddress(CommonUtil.getEditText(tvQu),mContext);
        // The region request is asynchronous, so a district tap before it returns still finds the
        // list null.
        getGoodsRegions(this.shop_ids);

        tvQu.setOnClickListener(v -> {

            if (goodsRegionsEntitiess != null && goodsRegionsEntitiess.size() != 0) {
                // The dialog hides while the picker is open; only a successful product request in
                // getProductsx shows it again.
                dismiss();
                // The picker is built once and cached, so later taps reopen it over the same tree.
                if (mMutipleSelectDialog == null) {
                    mMutipleSelectDialog = new MutipleSelectDialog(context, goodsRegionsEntitiess, 0, list -> {
                        // list holds one picked index per level; for example [2, 0, 3] takes root
                        // 2, its child 0 and that child's child 3, and regionId, the event id and
                        // ids all end at the grandchild's id.
                        SelectMutipleBean data = goodsRegionsEntitiess.get(list.get(0));
                        regionId = Long.parseLong(data.getObjectId());
                        event.setIntye(Long.parseLong(data.getObjectId()));

                        SelectMutipleBean data1 = null;

                        String ids = data.getObjectId();
                        if (Lists.notEmpty(data.getChildren())) {

                            data1 = goodsRegionsEntitiess.get(list.get(0)).getChildren().get(list.get(1));
                            regionId = Long.parseLong(data1.getObjectId());
                            event.setIntye(Long.parseLong(data1.getObjectId()));
                            ids = data1.getObjectId();
                        }
                        SelectMutipleBean data2 = null;
                        if (data1 != null) {
                            if (Lists.notEmpty(data1.getChildren())) {


                                // Walks again from the root to reach the third level, using the
                                // second and third picked indexes.
                                data2 = goodsRegionsEntitiess.get(list.get(0)).getChildren().get(list.get(1)).getChildren().get(list.get(2));
                                regionId = Long.parseLong(data2.getObjectId());
                                event.setIntye(Long.parseLong(data2.getObjectId()));
                                ids = data2.getObjectId();
                            }
                        }

                        // Labels are padded with spaces; a level that was not picked leaves its
                        // label blank.
                        tvSheng.setText(data.getName() + "    ");
                        String dataname=data1 != null? data1.getName() + "   ":"   ";

                        tvShi.setText(dataname);
                        String dataname1=data2 != null? data2.getName() :"";
                        tvQu.setText(dataname1);
                        // Products are requested for the deepest picked id, while the event is
                        // posted at once, before that request returns.
                        getProductsx(Long.parseLong(ids));
                        EventBus.getDefault().post(event);

                    });
                }
                mMutipleSelectDialog.show();
            } else ToastUtils.showToast(mContext, "该商品没有服务地区", Toast.LENGTH_SHORT);


        });

    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Fetches the selectable region tree for the shop id, hiding the progress dialog on both
     * success and error.
     */
    private void getGoodsRegions(long id) {
        CommonUtil.showProgressDialog("正在查询", mContext);
        ZZService.getInstance().goodsRegions(id).subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
            @Override
            protected void onResultError(ApiException ex) {

                CommonUtil.hideProgress();
                ToastUtils.showToast(mContext, "未获取到商品可选地区", Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(List<SelectMutipleBean> response) {
                CommonUtil.hideProgress();
                if (Lists.isEmpty(response)) {
                    ToastUtils.showToast(mContext, "未获取到商品可选地区", Toast.LENGTH_SHORT);
                } else goodsRegionsEntitiess = response;
            }
        });
    }


    /**
     * Loads the shop's products for a region; on any successful response it shows the dialog
     * again, and an empty list keeps the old chips and only shows a toast.
     */
    final void getProductsx(long regionId) {


        CommonUtil.showProgressDialog("正在查询", mContext);
        ZZService.getInstance().getShopProductslist(0, shop_ids, regionId).subscribe(new AbsAPICallback<List<ServiceProductEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                CommonUtil.hideProgress();
                ToastUtils.showToast(mContext, "未获取到商品", Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(List<ServiceProductEntity> response) {
                CommonUtil.hideProgress();
                ShopChooseDialog.this.show();
                if (response == null || response.size() < 1) {

                    ToastUtils.showToast(mContext, "所在地区暂时未开展业务，非常抱歉", Toast.LENGTH_SHORT);
                    switchbusinesss = false;

                } else {
                    products = response;
                    showdata(response);
                    rlBusinessTips.setVisibility(View.GONE);
                    switchbusinesss = true;

                }


            }
        });
    }

    /**
     * Called only with a non-empty list, since the first product is shown straight away; rebuilds
     * one chip per product with the first selected.
     */
    private void showdata(List<ServiceProductEntity> products) {
        if (cplist.size() != 0) cplist.clear();
        cplist.addAll(products);
        showProduct(cplist.get(0));
        cflProduct.removeAllViews();
        for (int i = 0; i < cplist.size(); i++) {
            TextView item = (TextView) inflater.inflate(R.layout.dialog_servici_choose_item, cflProduct, false);
            if (cplist.get(i).getName() != null)
                item.setText(cplist.get(i).getName());
            if (i == 0)
                item.setSelected(true);
            // The tag is the chip's index, which onClick uses to find the matching product.
            item.setTag(i);
            item.setOnClickListener(this);
            cflProduct.addView(item);

        }


        if (isTimes) {
            choose_count_layout.setVisibility(View.GONE);
        } else
            choose_count_layout.setVisibility(View.VISIBLE);

        edEditCount.setaddress(CommonUtil.getEditText(tvQu), mContext);
        edEditCount.setCanEdit(false);
        // The new count is stored and passed on only when a callback is set.
        edEditCount.setOnNumberChange(new EditCountView.OnNumberChange() {
            @Override
            public void onChange(int number) {
                if (onChooseChangeCallBack != null) {
                    ShopChooseDialog.this.number = number;
                    onChooseChangeCallBack.onNumberChanged(number);
                }
            }
        });
        // The ensure button's selected state follows the check box.
        if (choose_check.isSelected())
            tvEnsure.setSelected(true);
        else
            tvEnsure.setSelected(false);
    }


    /**
     * Loads the first cover image, or an empty URL when there is none, then fills price and unit;
     * with isTimes a usage count of 1 gives "元/次" and 5 gives "元/5次".
     */
    private void showProduct(ServiceProductEntity products) {
        if (products.getCoverAttachments().size() > 0)
            GlideUtils.loadImage(mContext, products.getCoverAttachments().get(0).getUrl(), imgProduct);
        else GlideUtils.loadImage(mContext, "", imgProduct);
        if (isTimes) {
            tvPrice.setText("￥" + CommonUtil.getMoneyFormat(products.getPrice()));
            tvSunit.setText("元/" + (products.getUsageCount() == 1 ? "" : products.getUsageCount()) + "次");
        } else {
            String s = "";
            // Without a unit, the price suffix is just "元" and the unit label keeps its previous
            // text.
            if (!TextUtils.isEmpty(products.getMonad())) {
                s = "/" + products.getMonad();
                unitView.setText("单位：" + products.getMonad());
            }
            tvPrice.setText("￥" + CommonUtil.getMoneyFormat(products.getPrice()));
            tvSunit.setText("元" + s);
        }
        tvProductName.setText(name);
    }

    @OnClick(R.id.img_close)
    public void onCloseClick() {
        dismiss();
    }


    /**
     * Returns the product at the index of the first selected chip, or null when no chip is
     * selected or products has no item at that index.
     */
    private ServiceProductEntity getSelectedProduct() {
        for (int i = 0; i < cflProduct.getChildCount(); i++) {
            View v = cflProduct.getChildAt(i);
            if (v.isSelected() && products != null && products.size() > i) {
                return products.get(i);
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // Chips built in showdata carry an Integer index tag, which this unboxes.
        int tagId = (int) v.getTag();
        // The selection changes before the callback checks, so the chips update even when no
        // callback is set.
        for (int i = 0; i < cflProduct.getChildCount(); i++) {
            View vx = cflProduct.getChildAt(i);
            if (i == tagId) {
                vx.setSelected(true);
            } else {
                vx.setSelected(false);
            }
        }
        if (onChooseChangeCallBack == null) return;
        // Guards against a chip index outside the current products list.
        if (products == null || products.size() < tagId + 1) return;
        ServiceProductEntity product = products.get(tagId);
        if (product == null) return;

        showProduct(products.get(tagId));
        onChooseChangeCallBack.onItemChoosed(product);
    }


    @OnClick(R.id.service_buy_contract)
    public void onViewClick(View view) {
        onChooseChangeCallBack.onClickContact();
    }


    @OnClick(R.id.shop_choose_check)
    public void checkChoose(View view) {
        // Toggles the check box and makes the ensure button follow its new state.
        view.setSelected(!view.isSelected());
        if (view.isSelected())
            tvEnsure.setSelected(true);
        else
            tvEnsure.setSelected(false);
    }

    @OnClick(R.id.tv_ensure)
    public void onEnsureClick(View view) {

    }


    @Override
    public void onAreaSelect(ProvinceEntity provinceEntity, ProvinceEntity cityEntity,
                             ProvinceEntity areaEntity, int p, int c,
                             int a, final View tvAddress) {
    }


    /**
     * Receives the dialog's choices: product and count changes and the contact tap.
     */
    public interface OnChooseChangeCallBack {
        void onItemChoosed(ServiceProductEntity product);

        void onNumberChanged(int number);

        void onClickContact();

        void onCompanyChoosed(ServiceBuyCompanyEntity company);

        void onEnsure(ServiceProductEntity product, int number, long selectedInvoice);

        void onAddClick();
    }
}

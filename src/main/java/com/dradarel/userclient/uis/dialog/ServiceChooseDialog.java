/*
 * Bottom sheet for buying a service: the user picks a product from a row of tags, a company from a
 * list and a quantity, then confirms. The constructor needs a non-empty product list, shows the
 * first product and its companies, and builds one tag per product with the product's index stored
 * as the view tag. Selection lives in the tags' selected state, which getSelectedProduct maps back
 * to the product at the same index. Changes are reported through OnChooseChangeCallBack, and
 * several state updates inside the listeners run only while that callback is set.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.uis.adapter.service.ServiceCompanyAdapter;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.EditCountView;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.List;

public class ServiceChooseDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.ed_edit_count)
    EditCountView edEditCount;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.cfl_product)
    CustomFlowLayout cflProduct;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    private Context mContext;
    private List<ServiceProductEntity> products;
    private TextView[] items;
    private OnChooseChangeCallBack onChooseChangeCallBack;
    private ServiceCompanyAdapter companyAdapter;
    private int number = 1;

    public ServiceChooseDialog(Context context, OnChooseChangeCallBack callBack, List<ServiceProductEntity> products) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_service_choose);
        // Binding must follow setContentView, because the binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        mContext = context;
        this.products = products;
        onChooseChangeCallBack = callBack;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialog_bottom_show);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        //显示第一个产品类型
        showProduct(products.get(0));

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Tag i shows the specification name of product i, or keeps the layout's text when the
        // specification is null; only tag 0 starts selected, matching the product shown above.
        for (int i = 0; i < products.size(); i++) {
            TextView textView = (TextView) inflater.inflate(R.layout.dialog_servici_choose_item, cflProduct, false);
            if (products.get(i).getSpecification() != null) {
                textView.setText(products.get(i).getSpecification().getName());
            }
            if (i == 0) {
                textView.setSelected(true);
            }
            // onClick reads this index back to find the product.
            textView.setTag(i);
            textView.setOnClickListener(this);
            cflProduct.addView(textView);
        }
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        companyAdapter = new ServiceCompanyAdapter(context, new ServiceCompanyAdapter.OnCompanySelectedCallBack() {
            @Override
            public void onCompanySelected(int position) {
                if (onChooseChangeCallBack != null) {
                    ServiceBuyCompanyEntity entity = companyAdapter.getItemData(position);
                    onChooseChangeCallBack.onCompanyChoosed(entity);
                    // Confirm is enabled only for a company whose address starts with "四川"; a null
                    // company, a null address or any other prefix disables it and shows the notice
                    // text instead.
                    if (entity != null) {
                        String address = entity.getAddress();
                        if (address != null && address.startsWith("四川")) {
                            tvEnsure.setEnabled(true);
                            tvEnsure.setText("确认");
                        } else {
                            tvEnsure.setEnabled(false);
                            tvEnsure.setText("暂未开通该省份");
                        }
                    } else {
                        tvEnsure.setEnabled(false);
                        tvEnsure.setText("暂未开通该省份");
                    }
                }
            }
        });

        rvCompany.setLayoutManager(linearLayoutManager);
        rvCompany.setAdapter(companyAdapter);
        // Companies load from the first product here, and from the tapped product in onClick.
        companyAdapter.refreshDatas(products.get(0).getCompanies());


        // The count changes only through the view's own controls, and number keeps its start value
        // of 1 until the first change arrives.
        edEditCount.setCanEdit(false);
        edEditCount.setOnNumberChange(new EditCountView.OnNumberChange() {
            @Override
            public void onChange(int count) {
                if (onChooseChangeCallBack != null) {
                    // number is updated only while a callback is set, and onEnsureClick later
                    // sends this value.
                    number = count;
                    onChooseChangeCallBack.onNumberChanged(number);
                }
            }
        });

    }

    /**
     * Fills image, price and name from one product; with no cover attachments an empty URL is
     * passed to GlideUtils, and the price is shown as "￥", the formatted price, then "/年".
     */
    private void showProduct(ServiceProductEntity productEntity) {
        //显示图片
        if (productEntity.getCoverAttachments().size() > 0) {
            GlideUtils.loadImage(mContext, productEntity.getCoverAttachments().get(0).getUrl(), imgProduct);
        } else {
            GlideUtils.loadImage(mContext, "", imgProduct);
        }
        //价格
        tvPrice.setText("￥"+ CommonUtil.getMoneyFormat(productEntity.getPrice()) + "/年");
        //产品名称
        tvProductName.setText(productEntity.getName());
    }

    @OnClick(R.id.img_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.tv_ensure)
    public void onEnsureClick() {
        //确定 返回当前产品对象，当前选中的公司，当前的数量
        if (onChooseChangeCallBack != null) {
            // The product is null when no tag is selected; the company comes from the adapter's
            // own selection.
            onChooseChangeCallBack.onEnsure(getSelectedProduct(), companyAdapter.getSelectedData(), number);
        }
        dismiss();
    }

    @OnClick({R.id.tv_add})
    public void onClick() {
        // The dialog is dismissed before onAddClick runs.
        dismiss();
        if (onChooseChangeCallBack != null) {
            onChooseChangeCallBack.onAddClick();
        }
    }

    /**
     * 获取当前选中的产品
     */
    private ServiceProductEntity getSelectedProduct() {
        // Walks the tags in order and returns the product at the first selected tag's index if the
        // list has that many entries, otherwise null.
        for (int i = 0; i < cflProduct.getChildCount(); i++) {
            if (cflProduct.getChildAt(i).isSelected() && products != null && products.size() > i) {
                return products.get(i);
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Relies on the Integer index stored as the tag in the constructor.
        int i = (int) v.getTag();
        // Exactly the tapped tag ends up selected: with three tags and a tap on tag 1, tags 0 and
        // 2 are cleared.
        for (int j = 0; j < cflProduct.getChildCount(); j++) {
            View view = cflProduct.getChildAt(j);
            if (j == i) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
        if (onChooseChangeCallBack != null) {
            // An index past the end of the list, or a null entry, stops here after the highlight
            // has moved but before the product view and company list change.
            if (products == null || products.size() < i + 1) return;
            ServiceProductEntity entity = products.get(i);
            if (entity == null) return;
            showProduct(entity);
            companyAdapter.refreshDatas(entity.getCompanies());
            onChooseChangeCallBack.onItemChoosed(entity);
        }
    }

    public interface OnChooseChangeCallBack {
        void onNumberChanged(int number);

        void onCompanyChoosed(ServiceBuyCompanyEntity entity);

        void onItemChoosed(ServiceProductEntity entity);

        void onAddClick();

        void onEnsure(ServiceProductEntity productEntity, ServiceBuyCompanyEntity companyEntity, int number);
    }
}

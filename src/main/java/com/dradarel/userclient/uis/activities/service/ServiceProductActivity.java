/*
 * Loads service products with getProducts(0), shows the first one and keeps the whole list for the
 * purchase dialog. The buy button checks for a login token and then opens ServiceChooseDialog with
 * this activity as its callback. When a spec is chosen in the dialog, the page redraws to show
 * that product. On confirm, the product, company and number are passed to ServiceBuyActivity. The
 * number-change and company-choice callbacks do nothing, since those values are only needed when
 * the dialog confirms.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ServiceBuyCompanyEntity;
import com.dradarel.userclient.entity.ServiceProductEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.adapter.service.ServiceProductImgPagerAdapter;
import com.dradarel.userclient.uis.dialog.ServiceChooseDialog;
import com.dradarel.userclient.utils.CommonUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务产品：显示产品（封面、名称、价格、简介、详情），购买时在弹窗里选规格、公司和年数，再去下单（ServiceBuyActivity）。
 */
public class ServiceProductActivity extends BaseStateLoadingActivity implements ServiceChooseDialog.OnChooseChangeCallBack {

    private ViewPager vpCover;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvOutline;
    private TextView tvRichtext;

    /**
     * Null until a load returns a non-empty list; the buy click checks for that.
     */
    private List<ServiceProductEntity> products;

    @Override
    protected String getTitleText() {
        return "服务产品";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_product;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        vpCover = findViewById(R.id.vp_cover);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvOutline = findViewById(R.id.tv_outline);
        tvRichtext = findViewById(R.id.tv_richtext);
        findViewById(R.id.tv_buy).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        ZZService.getInstance().getProducts(0)
                .compose(this.<List<ServiceProductEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceProductEntity>>() {
                    @Override
                    public void onNext(List<ServiceProductEntity> list) {
                        // A null or empty result shows the empty state and leaves products
                        // unchanged.
                        if (list == null || list.isEmpty()) {
                            loadingComplete(STATE_EMPTY);
                            return;
                        }
                        products = list;
                        showProduct(list.get(0));
                        loadingComplete(STATE_CONTENT);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }
                });
    }

    private void showProduct(ServiceProductEntity product) {
        List<ServiceProductEntity.CoverAttachmentsEntity> covers = product.getCoverAttachments();
        // Null covers become an empty list, so the pager shows no pages instead of getting a null
        // list.
        vpCover.setAdapter(new ServiceProductImgPagerAdapter(this, covers != null ? covers : new ArrayList<>()));
        tvName.setText(product.getName());
        // The price is shown per year, as "￥" + the formatted price + "/年".
        tvPrice.setText("￥" + CommonUtil.getMoneyFormat(product.getPrice()) + "/年");
        tvOutline.setText(product.getOutline());
        if (!TextUtils.isEmpty(product.getContent())) {
            RichText.from(product.getContent()).autoFix(true).into(tvRichtext);
        } else {
            // showProduct is reused when the spec changes, so this clears the previous product's
            // details when the new one has none.
            tvRichtext.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_buy) {
            // Without a token the user goes to login, and the dialog is not opened.
            if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            // Before a successful load, or after an empty one, the tap does nothing.
            if (products == null || products.isEmpty()) {
                return;
            }
            new ServiceChooseDialog(this, this, products).show();
        }
    }

    @Override
    public void onNumberChanged(int number) {
    }

    @Override
    public void onCompanyChoosed(ServiceBuyCompanyEntity entity) {
    }

    @Override
    public void onItemChoosed(ServiceProductEntity entity) {
        // Keeps the page in step with the spec picked in the dialog.
        showProduct(entity);
    }

    @Override
    public void onAddClick() {
        startActivity(AddIdentificationActivity.class);
    }

    @Override
    public void onEnsure(ServiceProductEntity productEntity, ServiceBuyCompanyEntity companyEntity, int number) {
        // Product and company must both be set; number is passed on without any check.
        if (productEntity == null || companyEntity == null) {
            showToast("请选择产品和公司");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("value_1", productEntity);
        bundle.putParcelable("value_2", companyEntity);
        bundle.putInt("value_3", number);
        // The three values go under "value_1", "value_2" and "value_3" in that order.
        startActivity(ServiceBuyActivity.class, bundle);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

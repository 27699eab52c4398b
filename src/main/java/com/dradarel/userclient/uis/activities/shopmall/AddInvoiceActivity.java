/*
 * Collects invoice details for an order and submits an invoice application. On start it reads an
 * optional prefilled invoice record and an order number from the intent, selects enterprise
 * service by default, and fetches saved company records to feed an autocomplete on the company
 * name. The activity fields `serviceType` (personal or enterprise) and `chooseType` (ordinary or
 * special invoice) are changed by clicks and decide which field groups are visible, which fields
 * are required and what is sent. The confirm click checks the required fields, builds a string map
 * and hands it to `saveInvoice`, which posts it and opens the invoice details screen on success.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.ShopCompanyEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.RichTextActivity;
import com.dradarel.userclient.uis.activities.mine.DetailsInvoiceActivity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @数据申请开发票
 */
public class AddInvoiceActivity extends BaseHeaderActivity {

    /**
     * Offers company names from the fetched records; typing a name that exactly matches one copies
     * that record's other fields into the form.
     */
    @BindView(R.id.add_invoice_company_name)
    AutoCompleteTextView companyName;
    @BindView(R.id.add_invoice_number)
    EditText number;
    @BindView(R.id.add_invoice_name)
    EditText name;
    @BindView(R.id.add_invoice_account)
    EditText account;
    @BindView(R.id.add_invoice_address)
    EditText address;
    @BindView(R.id.add_invoice_ordinary)
    TextView invoiceOrdinary;
    @BindView(R.id.add_invoice_special)
    TextView invoiceSpecial;
    @BindView(R.id.add_invoice_sel)
    TextView add_invoice_sel;
    @BindView(R.id.add_invoice_ensure)
    TextView ensure;
    /**
     * The invoice-type view currently selected, so the next type click can deselect it and leave
     * one selected.
     */
    private View oldView;
    /**
     * Also decides whether `ll_names3` is shown and whether the bank account is required on
     * submit; personal service forces it to 1.
     */
    private int chooseType = 1; //发票类型选择  1普通  2专票

    @BindView(R.id.ll_names1)
    LinearLayout ll_names1;
    @BindView(R.id.ll_names2)
    LinearLayout ll_names2;
    @BindView(R.id.ll_names3)
    LinearLayout ll_names3;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.addname)
    EditText addname;
    @BindView(R.id.add_invoice_phone)
    EditText addInvoicePhone;
    @BindView(R.id.add_invoice_addres)
    EditText addInvoiceAddres;
    @BindView(R.id.add_invoice_emal)
    EditText addInvoiceEmal;
    @BindView(R.id.enterprise_type)
    TextView personalType;
    @BindView(R.id.enterprise_service)
    TextView enterpriseService;
    @BindView(R.id.personal_service)
    TextView personalService;

    /**
     * Read from intent extra `value_1`; null when absent, in which case no field is prefilled.
     */
    private ShopCompanyEntity invoiceEntity;
    /**
     * Order number from extra `value_2`; sent as `orderSn` only when non-null, and passed on to
     * the details screen after success.
     */
    private String ordns;
    /**
     * Stays null until the fetch returns a non-empty list, so the text watcher does nothing before
     * then.
     */
    private List<ShopCompanyEntity> shopCompanyEntitiess;
    /**
     * `initViews` sets this to 2 again, so the screen always opens in enterprise mode, even with a
     * prefilled record.
     */
    private int serviceType = 2;//服务类型 1个人 2企业


    @Override
    protected void initViews(Bundle savedInstanceState) {
        invoiceEntity = getIntent().getParcelableExtra("value_1");
        ordns = getIntent().getStringExtra("value_2");

        // Without a prefilled record, ordinary is marked selected and `chooseType` keeps its
        // initial 1.
        if (invoiceEntity == null) {
            invoiceOrdinary.setSelected(true);
            oldView = invoiceOrdinary;

        } else {
            // Any type other than this exact label is treated as special, giving `chooseType` 2.
            if ("普通发票".equals(invoiceEntity.getType())) {
                invoiceOrdinary.setSelected(true);
                oldView = invoiceOrdinary;
                chooseType = 1;
                ll_names3.setVisibility(View.GONE);
            } else {
                invoiceSpecial.setSelected(true);
                oldView = invoiceSpecial;
                chooseType = 2;
                ll_names3.setVisibility(View.VISIBLE);
            }
            // Only these five fields come from the record; phone, mailing address and email are
            // left empty.
            companyName.setText(invoiceEntity.getCompany());
            number.setText(invoiceEntity.getIdentityNum());
            name.setText(invoiceEntity.getBankName());
            account.setText(invoiceEntity.getBankAccount());
            address.setText(invoiceEntity.getAddress());
        }


        //默认为企业类型
        ll_names3.setVisibility(chooseType == 2 ? View.VISIBLE : View.GONE);
        enterpriseService.setSelected(true);

        personalType.setSelected(true);
        serviceType = 2;
        ensure.setSelected(true);

        // The fetch completes asynchronously, so the suggestion list is empty until its result
        // arrives.
        shenqingfapiao();

        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Compares the full text with each fetched name, exactly and case-sensitively. The
                // loop does not stop at a match, so when two records share a name the later one's
                // values win. Example: names ["A Co", "B Co"] and text "B Co" fill the fields from
                // the second record.
                if (s != null) {
                    if (shopCompanyEntitiess == null || shopCompanyEntitiess.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < shopCompanyEntitiess.size(); i++) {
                        if (s.toString().equals(shopCompanyEntitiess.get(i).getCompany())) {
                            number.setText(shopCompanyEntitiess.get(i).getIdentityNum());
                            account.setText(shopCompanyEntitiess.get(i).getBankAccount());
                            addInvoicePhone.setText(shopCompanyEntitiess.get(i).getMobile());
                            addInvoiceAddres.setText(shopCompanyEntitiess.get(i).getAddress());
                            addInvoiceEmal.setText(shopCompanyEntitiess.get(i).getEmail());
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests company records with arguments 0 and 5, then collects their names into the list
     * that backs the autocomplete adapter.
     */
    private void shenqingfapiao() {
        // Final because the callback captures it; the adapter below is built on this same list
        // object, which the callback later fills.
        final List<String> datafp = new ArrayList<>();
        ZZService.getInstance().getInvoice(0,5)
                .subscribe(new AbsAPICallback<List<ShopCompanyEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the suggestion list stays empty and the server's display
                        // message is shown.
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ShopCompanyEntity> data) {
                        // A null or empty result leaves the cached records and names unchanged.
                        if (data != null && data.size() > 0) {
                            shopCompanyEntitiess = data;
                            datafp.clear();
                            for (int i = 0; i < data.size(); i++) {
                                datafp.add(data.get(i).getCompany());
                            }
                        }
                    }

                });
        // Created right after subscribing, usually before any names have arrived.
        ArrayAdapter<String> adapter_fp = new ArrayAdapter<String>(this,
                R.layout.simple_list_item_s, datafp);
        companyName.setAdapter(adapter_fp);

        // Opening the dropdown on focus lists suggestions before anything is typed.
        companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutoCompleteTextView textView = (AutoCompleteTextView) v;
                if (hasFocus) {
                    textView.showDropDown();
                }
            }
        });
    }


    /**
     * Dispatches by view id after the base handler runs; the service and type cases update shared
     * state that the confirm case reads.
     */
    @Override
    @OnClick({R.id.add_invoice_close, R.id.add_invoice_ensure, R.id.add_invoice_auth, R.id.add_invoice_special, R.id.add_invoice_ordinary, R.id.enterprise_service, R.id.personal_service, R.id.add_invoice_sel})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Personal service forces an ordinary invoice and disables both type views so it
            // cannot change, hides the company groups and shows the name group.
            case R.id.personal_service:
                enterpriseService.setSelected(false);
                personalService.setSelected(true);
                serviceType = 1;
                invoiceOrdinary.setEnabled(false);
                invoiceOrdinary.setSelected(true);
                invoiceSpecial.setSelected(false);
                invoiceSpecial.setEnabled(false);
                chooseType = 1;
                ll_names1.setVisibility(View.GONE);
                ll_names2.setVisibility(View.GONE);
                ll_names3.setVisibility(View.GONE);
                llName.setVisibility(View.VISIBLE);
                break;
            // Re-enables the type views; `ll_names3` follows `chooseType`, which personal mode
            // leaves at 1.
            case R.id.enterprise_service:
                enterpriseService.setSelected(true);
                personalService.setSelected(false);
                serviceType = 2;

                invoiceOrdinary.setEnabled(true);
                invoiceSpecial.setEnabled(true);
                if (chooseType == 1) {
                    ll_names3.setVisibility(View.GONE);

                } else {
                    ll_names3.setVisibility(View.VISIBLE);
                }
                ll_names1.setVisibility(View.VISIBLE);
                ll_names2.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);


                break;
            // Deselects the previous type view first so only one stays selected.
            case R.id.add_invoice_ordinary:
                if (oldView != null) {
                    oldView.setSelected(false);
                }
                v.setSelected(true);
                oldView = v;
                chooseType = 1;
                ll_names3.setVisibility(View.GONE);
                break;
            case R.id.add_invoice_special:
                if (oldView != null) {
                    oldView.setSelected(false);
                }
                v.setSelected(true);
                oldView = v;
                // Also needed because personal mode selects ordinary without updating `oldView`;
                // if `oldView` still points at special, ordinary would otherwise stay selected as
                // well.
                invoiceOrdinary.setSelected(false);
                chooseType = 2;
                ll_names3.setVisibility(View.VISIBLE);
                break;


            // Opens the rich-text screen with a title string under `value_1` and the number 10
            // under `value_2`.
            case R.id.add_invoice_auth://授权书
                Bundle bundle = new Bundle();
                bundle.putString("value_1", "代支付委托授权书");
                bundle.putInt("value_2", 10);
                startActivity(RichTextActivity.class, bundle);
                break;

            case R.id.add_invoice_close://关闭
                finish();
                break;
            // Checks run in order and the first empty field stops with a toast. Enterprise needs
            // company, tax number, bank account (special invoice only), phone, address and email;
            // personal needs name, phone, address and email.
            case R.id.add_invoice_ensure://确定


                if (serviceType == 2) {
                    if (TextUtils.isEmpty(CommonUtil.getEditText(companyName))) {
                        showToast("请输入企业名称");
                        return;
                    }

                    if (TextUtils.isEmpty(CommonUtil.getEditText(number))) {
                        showToast("请输入纳税识别号");
                        return;
                    }
                    if (chooseType == 2) {
                        if (TextUtils.isEmpty(CommonUtil.getEditText(account))) {
                            showToast("请输入开户行账号");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoicePhone))) {
                        showToast("请输入收票人电话");
                        return;
                    }

                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoiceAddres))) {
                        showToast("请输入地址");
                        return;
                    }

                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoiceEmal))) {
                        showToast("请输入接收邮箱");
                        return;
                    }
                } else {//个人

                    if (TextUtils.isEmpty(CommonUtil.getEditText(addname))) {
                        showToast("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoicePhone))) {
                        showToast("请输入收票人电话");
                        return;
                    }

                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoiceAddres))) {
                        showToast("请输入地址");
                        return;
                    }

                    if (TextUtils.isEmpty(CommonUtil.getEditText(addInvoiceEmal))) {
                        showToast("请输入接收邮箱");
                        return;
                    }
                }

                //申请开发票
                HashMap<String, String> maps=new HashMap<>();
                // The key is left out entirely when there is no order number.
                if (ordns != null) {
                    maps.put("orderSn", ordns);
                }
                // The result is `VALUE_ADD_TAX` when `chooseType` is 2 and `COMMON` when it is 1.
                if (chooseType == 2) {
                    //专用普通类型 1 普通发票 2 专用发票
                    if (chooseType == 1) {
                        maps.put("type", "COMMON");

                    } else {
                        maps.put("type", "VALUE_ADD_TAX");
                    }
                } else {
                    if (chooseType == 1) {
                        maps.put("type", "COMMON");
                    }
                }

                // The title is chosen from the service type alone, independently of the invoice
                // type.
                if(serviceType==2){//企业
                    maps.put("title","Company");

                }else{
                    maps.put("title","Consumer");
                }

                //名称信息
                if(serviceType==2){//企业
                    // Enterprise sends the bank account even for an ordinary invoice, where it may
                    // be empty.
                    maps.put("company", CommonUtil.getEditText(companyName));
                    maps.put("identityNum", CommonUtil.getEditText(number));
                    maps.put("bankAccount", CommonUtil.getEditText(account));

                }else{
                    // Personal mode sends the entered name under the same `company` key.
                    maps.put("company", CommonUtil.getEditText(addname));
                }
                // These three fields are sent for both service types.
                maps.put("address", CommonUtil.getEditText(addInvoiceAddres));
                maps.put("mobile",CommonUtil.getEditText(addInvoicePhone));
                maps.put("email",CommonUtil.getEditText(addInvoiceEmal));
                saveInvoice(maps);

                break;
        }
    }

    /**
     * Shows a progress dialog, then posts the map. On failure it shows a fixed failure toast. On
     * success it opens the details screen with the order number under `value_2` (possibly null)
     * and finishes this screen.
     */
    private void saveInvoice(HashMap<String, String> maps){
        showProgressDialog("正在申请");
        ZZService.getInstance().addOrderInvoice(maps)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast("申请失败");
                    }

                    @Override
                    public void onNext(String response) {
                        hideProgress();
                        showToast("申请成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("value_2", ordns);
                        startActivity(DetailsInvoiceActivity.class, bundle);
                        finish();
                    }

                });
    }

    @Override
    public String getPageName() {
        // Reuses the title text as the page name.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_invoice;
    }

    @Override
    protected String getTitleText() {
        return "开票申请";
    }
}

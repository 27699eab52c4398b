/*
 * Collects invoice details on a form and posts them with ZZService.addInvoice. Three pairs of
 * toggle views set the flags isPerson, isPrefession and isPaper in click, and each click then
 * calls setSelectBg, which highlights the chosen view and re-applies the visibility of every field
 * group from the current flags, so a flag must be set before setSelectBg runs. addInvoice turns
 * the flags into numeric codes, checks only the fields the flags make visible, and sends the map
 * while a progress dialog shows. On success it sets RESULT_OK and finishes; on failure it stays
 * open and shows the error.
 */
package com.dradarel.userclient.uis.activities.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddBillActivity extends BaseSwipeBackActivity {

    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_paper)
    RadioButton tvPaper;
    @BindView(R.id.tv_elec)
    RadioButton tvElec;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.ll_company_number)
    LinearLayout llCompanyNumber;
    @BindView(R.id.et_bank_namer)
    EditText etBankNamer;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.et_bank_id)
    EditText etBankId;
    @BindView(R.id.ll_bank_id)
    LinearLayout llBankId;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.ll_contact_name)
    LinearLayout llContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    /**
     * True for the personal title (code 2) and false for the company title (code 1); it starts
     * false, which matches the company view highlighted in initViews.
     */
    private boolean isPerson;
    /**
     * True when tv_profession is chosen (makeInvoiceType 1), false for tv_normal (makeInvoiceType
     * 2).
     */
    private boolean isPrefession;
    /**
     * True for paper delivery, which needs contact name, phone and address; false for electronic
     * delivery, which needs only an email.
     */
    private boolean isPaper;

    @OnClick({R.id.tv_company, R.id.tv_person, R.id.tv_profession, R.id.tv_normal, R.id.tv_paper, R.id.tv_elec})
    public void click(View v) {
        // Each case assigns its flag before calling setSelectBg, because setSelectBg reads the
        // flags to decide which field groups to show. Reversing the order would leave the form one
        // click behind.
        switch (v.getId()) {
            case R.id.tv_company:
                isPerson = false;
                setSelectBg(tvCompany, tvPerson);
                break;
            case R.id.tv_person:
                isPerson = true;
                setSelectBg(tvPerson, tvCompany);
                break;
            case R.id.tv_profession:
                isPrefession = true;
                setSelectBg(tvProfession, tvNormal);
                break;
            case R.id.tv_normal:
                isPrefession = false;
                setSelectBg(tvNormal, tvProfession);
                break;
            case R.id.tv_paper:
                isPaper = true;
                setSelectBg(tvPaper, tvElec);
                break;
            case R.id.tv_elec:
                isPaper = false;
                setSelectBg(tvElec, tvPaper);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_course_bill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        // All flags are still false here, so these three calls highlight electronic, company and
        // normal, and the last call leaves the email and company groups visible. The highlights
        // therefore match the default flag values.
        setSelectBg(tvElec, tvPaper);
        setSelectBg(tvCompany, tvPerson);
        setSelectBg(tvNormal, tvProfession);
        // Sets the header's bottom padding to the dp10 dimension. setPadding replaces all four
        // sides in one call.
        rootHead.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp10));
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "新增发票";
    }

    /**
     * v gets the blue background and white text, and r gets the gray background and dark text. The
     * visibility block below does not depend on which views are passed, so any call refreshes the
     * whole form from the flags.
     */
    private void setSelectBg(TextView v, TextView r) {
        v.setBackgroundResource(R.drawable.bg_solide_blue_radius_30);
        r.setBackgroundResource(R.drawable.bg_solide_gray_radius_30);
        v.setTextColor(ContextCompat.getColor(this, R.color.white));
        r.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
        // Email shows only for electronic delivery, while address and contact rows show only for
        // paper delivery.
        llEmail.setVisibility(isPaper ? View.GONE : View.VISIBLE);
        llAddress.setVisibility(isPaper ? View.VISIBLE : View.GONE);
        llContactName.setVisibility(isPaper ? View.VISIBLE : View.GONE);
        llContactPhone.setVisibility(isPaper ? View.VISIBLE : View.GONE);
        // The name row and the four company rows are mutually exclusive, switched by isPerson
        // alone.
        llName.setVisibility(isPerson ? View.VISIBLE : View.GONE);
        llCompanyName.setVisibility(isPerson ? View.GONE : View.VISIBLE);
        llBankName.setVisibility(isPerson ? View.GONE : View.VISIBLE);
        llBankId.setVisibility(isPerson ? View.GONE : View.VISIBLE);
        llCompanyNumber.setVisibility(isPerson ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_ensure)
    public void addInvoice() {
        // The codes are written first, but any failed check below returns before the request, so
        // the partly filled map is discarded. For example, person, paper and normal give
        // invoiceTitleType 2, invoiceType 1 and makeInvoiceType 2, plus contactsName,
        // contactsMobile, address and invoiceName.
        Map<String, Object> body = new HashMap<>();
        body.put("invoiceTitleType", isPerson ? 2 : 1);
        body.put("makeInvoiceType", isPrefession ? 1 : 2);
        body.put("invoiceType", isPaper ? 1 : 2);
        // Only the fields of the chosen delivery type are checked and sent. Text left in hidden
        // fields is ignored.
        if (isPaper) {
            if (isEmpty(etContactName) || isEmpty(etContactPhone) || isEmpty(etAddress)) {
                ToastUtil.showMessage("请将信息补充完整");
                return;
            }
            body.put("contactsName", getText(etContactName));
            body.put("contactsMobile", getText(etContactPhone));
            body.put("address", getText(etAddress));
        } else {
            if (isEmpty(etEmail)) {
                ToastUtil.showMessage("请将信息补充完整");
                return;
            }
            body.put("email", getText(etEmail));
        }
        if (isPerson) {
            if (isEmpty(etName)) {
                ToastUtil.showMessage("请将信息补充完整");
                return;
            }
            body.put("invoiceName", getText(etName));
        } else {
            // For a company title, invoiceName is taken from the company-name field rather than
            // etName.
            if (isEmpty(etCompanyName) || isEmpty(etCompanyNumber) || isEmpty(etBankId) || isEmpty(etBankNamer)) {
                ToastUtil.showMessage("请将信息补充完整");
                return;
            }
            body.put("taxNumber", getText(etCompanyNumber));
            body.put("bankName", getText(etBankNamer));
            body.put("bankNumber", getText(etBankId));
            body.put("invoiceName", getText(etCompanyName));
        }
        // The dialog opened here is closed in both callbacks, so neither path leaves it showing.
        showProgressDialog(null);
        ZZService.getInstance().addInvoice(body)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage("添加失败：" + ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        ToastUtil.showMessage("添加成功");
                        // RESULT_OK lets the calling screen know that an invoice was added before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * The text is trimmed before the check, so input made only of spaces counts as empty.
     */
    private boolean isEmpty(EditText edit) {
        return TextUtils.isEmpty(edit.getText().toString().trim());
    }

    private String getText(EditText edit) {
        return edit.getText().toString().trim();
    }
}

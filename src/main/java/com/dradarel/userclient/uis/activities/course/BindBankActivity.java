/*
 * Collects a name, ID number, bank card number and bank name and submits them with
 * bindConsumerBank, closing with RESULT_OK on success. When the launching intent sets
 * EXTRA_IS_BAND, the screen switches to edit mode. In edit mode it locks the name and ID fields
 * and loads the existing account with getData, which stores its bankId. bind then adds that id to
 * the request. bind checks the input locally before any request is made.
 */
package com.dradarel.userclient.uis.activities.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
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
import com.dradarel.userclient.entity.BankInfoEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class BindBankActivity extends BaseSwipeBackActivity {

    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Public so callers can set it on the launch intent; leaving it out means create mode.
     */
    public static final String EXTRA_IS_BAND = "isBand";

    private boolean isBand;

    /**
     * Set only when getData's response arrives, and it stays null in create mode and until that
     * response comes back.
     */
    private String bankId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();

        isBand = getIntent().getBooleanExtra(EXTRA_IS_BAND, false);
        if (isBand) {
            // Replaces the default title with the edit-mode title "修改银行卡" before the fields are
            // locked and loaded.
            tvTitle.setText("修改银行卡");
            unAbleEdit();
            getData();
        }

    }

    /**
     * Makes name and ID read-only by removing focus in both touch and non-touch modes, and greys
     * their text; the two bank fields stay editable.
     */
    private void unAbleEdit() {
        etId.setFocusable(false);
        etName.setFocusable(false);
        etId.setFocusableInTouchMode(false);
        etName.setFocusableInTouchMode(false);
        etId.setTextColor(ContextCompat.getColor(this, R.color.base_color_999999));
        etName.setTextColor(ContextCompat.getColor(this, R.color.base_color_999999));
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected String getTitleText() {
        return "绑定银行账号";
    }

    @OnClick(R.id.tv_bind)
    public void bind() {

        // Every field is trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())
                || TextUtils.isEmpty(etId.getText().toString().trim())
                || TextUtils.isEmpty(etBankNumber.getText().toString().trim())
                || TextUtils.isEmpty(etBankName.getText().toString().trim())) {
            ToastUtil.showMessage("请填写完整");
            return;
        }

        // Only the length is checked, not the characters. For example, a 17-character entry is
        // rejected, while any 15- or 18-character entry passes.
        if (etId.getText().toString().trim().length() != 15 && etId.getText().toString().trim().length() != 18) {
            ToastUtil.showMessage("身份证号15或18位");
            return;
        }
        Map<String, Object> args = new HashMap<>();
        // The bankId key is added only in edit mode; create requests carry just the four typed
        // values.
        if (isBand)
        {
            args.put("bankId", bankId);
        }
        args.put("consumerName", etName.getText().toString().trim());
        args.put("identityNumber", etId.getText().toString().trim());
        args.put("bankNumber", etBankNumber.getText().toString().trim());
        args.put("bankName", etBankName.getText().toString().trim());

        ZZService.getInstance().bindConsumerBank(args).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                // setResult comes before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    private void getData() {
        // Errors are ignored here, so the fields stay empty and bankId stays null.
        ZZService.getInstance().getConsumerBankInfo().compose(bindLifeCycle()).subscribe(new AbsAPICallback<BankInfoEntity>() {
            @Override
            protected void onResultError(ApiException ex) {


            }

            @Override
            public void onNext(BankInfoEntity entity) {
                // Concatenating with "" turns the id into text, so 7 becomes "7".
                bankId = entity.getBankId() + "";
                etName.setText(entity.getConsumerName());
                etId.setText(entity.getIdentityNumber());
                etBankNumber.setText(entity.getBankNumber());
                etBankName.setText(entity.getBankName());
            }
        });


    }


}

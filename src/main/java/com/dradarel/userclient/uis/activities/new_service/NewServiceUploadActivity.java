/*
 * Runs an upload form: the user picks a company, a billing period, an amount, a type and up to 15
 * pictures, then submits in two chained network calls. Pressing the submit view checks the inputs
 * in order, joins the picture names and calls uploadeImgages. Its success handler joins the
 * returned keys into mKeyResult and calls uploadFinancial, which posts the form; on success it
 * opens NewFinancialDataRecordActivity and finishes. The pickers fill shared fields (id, logoUrl,
 * names, businessType) that the later calls read. The submit view stays disabled from the start of
 * the chain until either call fails or the final call succeeds.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.UploadPictureAdapter;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.arvin.pictureselector.entities.ImageEntity;

public class NewServiceUploadActivity extends BaseHeaderActivity {

    @BindView(top.zibin.luban.R.id.root_head)
    View rootHead;
    @BindView(R.id.upload_recyclerView)
    RecyclerView uploadRecyclerView;
    @BindView(R.id.financial_upload_date)
    TextView dateView;
    @BindView(R.id.financial_upload_name)
    TextView name;
    @BindView(R.id.sure_upload)
    TextView sureUpload;

    /**
     * Created on the first date click and reused after that.
     */
    private TimePickerView mManageTimePickerView;
    private UploadPictureAdapter uploadImageAdapter;
    /**
     * Holds only the latest picker result: it is cleared before each batch, so only newly picked
     * images go to the adapter.
     */
    private List<Object> imgeEntityList;
    /**
     * Comma-joined keys from the picture upload, set just before uploadFinancial reads them.
     */
    private String mKeyResult;
    /**
     * Comma-joined generated picture names, built on submit in the same order as the uploaded
     * files.
     */
    private String names;
    private ArrayList<String> pickItems;
    /**
     * Built only once a non-empty company list arrives; while it is null, every name click fetches
     * the list again.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Company id from the picker; 0 means no company is chosen yet, and submit refuses to go on.
     */
    private long id;
    private String logoUrl;

    /**
     * Sent as the business type; set to "INCOME" in initViews and changed by the radio group.
     */
    private String businessType = "";
    @BindView(R.id.financial_business_number)
    TextView businessNumber;
    @BindView(R.id.financial_business_money)
    EditText businessMoney;
    @BindView(R.id.financial_business_type)
    RadioGroup mRadioGroup;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true).init();

        // The business number is the current time string followed by a random suffix from 0 to
        // 999. It is shown and sent with the form.
        String allTimeStr = TimeUtil.getAllTimeStr(System.currentTimeMillis());
        Random random = new Random();
        int i = random.nextInt(1000);
        businessNumber.setText(allTimeStr+i);

        initUploadRecyclerView();

        // The listener is attached only after this check, so it never fires for it, and
        // businessType must be set by hand.
        mRadioGroup.check(R.id.type_1);
        businessType = "INCOME";
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.type_1:
                        businessType = "INCOME";
                        break;
                    case R.id.type_2:
                        businessType = "EXPEND";
                        break;
                    case R.id.type_3:
                        businessType = "ELSE";
                        break;
                }
            }
        });

        businessMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // No dot (-1) or a leading dot (0) leaves the text as it is.
                if (posDot <= 0) {
                    return;
                }
                // 如果小数点后面位数超过两位
                if (temp.length() - posDot - 1 > 2) {
                    // Removes the character right after the second decimal. Typing "1.234" gives
                    // posDot 1 and length 5, so there are three decimals, and delete(4,5) leaves
                    // "1.23".
                    editable.delete(posDot + 2 + 1, posDot + 2 + 2);
                }
            }
        });
    }

    private void initUploadRecyclerView() {
        uploadRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        uploadImageAdapter = new UploadPictureAdapter(this);
        uploadRecyclerView.setAdapter(uploadImageAdapter);
        // Caps the pictures at 15; the picker request below asks only for the free slots.
        uploadImageAdapter.setMaxSize(15);
        uploadImageAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //如果FooterView存在，当position = getItemCount()-getFooterCount()时，为FooterView的位置
                if (uploadImageAdapter.getFooterCount() > 0 && position == uploadImageAdapter.getItemCount() - uploadImageAdapter.getFooterCount()) {
                    // Request code 4001 is matched in onActivityResult. The limit is the free
                    // slots, e.g. 15 − 4 already chosen = 11.
                    PictureSelectorUtil.showPictureSelectorNoCrop(NewServiceUploadActivity.this, 4001, uploadImageAdapter.getMaxSize() - uploadImageAdapter.getDatas().size());
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4001) {
                if (data != null) {
                    if (imgeEntityList == null)
                        imgeEntityList = new ArrayList<>();
                    imgeEntityList.clear();
                    // The picked images come back as a list under the "key2" extra.
                    ArrayList<ImageEntity> list = (ArrayList<ImageEntity>) data.getSerializableExtra("key2");
                    Random random = new Random();
                    for (ImageEntity imageEntity:list){
                        // Each picture is named with the current seconds time string plus a random
                        // 0–999 number; submit joins these names into names.
                        imageEntity.setName(TimeUtil.getAllTimeSecondStr(System.currentTimeMillis())+random.nextInt(1000));
                    }

                    imgeEntityList.addAll(list);
                    uploadImageAdapter.addDatas(imgeEntityList);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.sure_upload, R.id.financial_upload_date, R.id.financial_upload_name})
    public void onClick(View v) {
        // The base class handles the click first; the switch then acts only on this form's three
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.financial_upload_date:
                if (mManageTimePickerView == null)
                    mManageTimePickerView = TimePickerUtil.getManageTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = TimeUtil.getYMTime(date.getTime());
                            dateView.setText(time);
                        }
                    });
                mManageTimePickerView.show();
                break;
            case R.id.financial_upload_name:
                getCompanyNames();
                break;
            case R.id.sure_upload:
                // The checks run in order and stop at the first failure with a toast: company,
                // period, amount present, amount numeric, at least one picture.
                if (id == 0) {
                    showToast("你还未选择单位");
                    return;
                }
                if (TextUtils.isEmpty(CommonUtil.getEditText(dateView))) {
                    showToast("你还未选择账期");
                    return;
                }
                if(TextUtils.isEmpty(CommonUtil.getEditText(businessMoney))){
                    showToast("请输入业务金额");
                    return;
                }
                try {
                    // Parsed only to validate; uploadFinancial parses the same text again and
                    // relies on this check.
                    Double.parseDouble(CommonUtil.getEditText(businessMoney));
                } catch (NumberFormatException e) {
                    showToast("请输入业务金额");
                    return;
                }
                List<Object> datas = uploadImageAdapter.getDatas();
                if (datas.size() == 0) {
                    showToast("你还未选择任何图片");
                    return;
                }
                List<File> files = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    // The cast works because onActivityResult adds only ImageEntity items to the
                    // adapter.
                    ImageEntity imageEntity = (ImageEntity) datas.get(i);
                    // Each name gets a leading comma, so "a" and "b" build ",a,b", and
                    // substring(1) gives "a,b".
                    stringBuilder.append("," + imageEntity.getName());
                    File file = new File(imageEntity.getPath());
                    files.add(file);
                }
                if(stringBuilder.length()>0) {
                    names = stringBuilder.substring(1);
                }
                uploadeImgages(files);
                // Disabled once the upload starts so a second tap cannot start another chain; both
                // error handlers and the final success enable it again.
                sureUpload.setEnabled(false);
                break;
        }
    }

    private void getCompanyNames() {
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            // Fetches the company list filtered by "SUCCESS" while the progress dialog is shown.
            ZZService.getInstance().getNewMyAuthInfoList("SUCCESS", null).subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                @Override
                protected void onResultError(ApiException ex) {
                    hideProgress();
                    showToast(ex.getDisplayMessage());
                }

                @Override
                public void onNext(final List<IdentificationListEntity> identificationListEntities) {
                    hideProgress();

                    // On a null or empty list it shows a hint dialog whose button only closes it,
                    // and leaves optionsPickerView null so the next click fetches again.
                    if (identificationListEntities == null || identificationListEntities.size() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewServiceUploadActivity.this);
                        View inflate = LayoutInflater.from(NewServiceUploadActivity.this).inflate(R.layout.dialog_hint1, null);
                        builder.setView(inflate);
                        AlertDialog create = builder.create();
                        create.show();
                        create.setCanceledOnTouchOutside(false);
                        inflate.findViewById(R.id.goto_identify).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                create.cancel();
                            }
                        });
                        return;
                    }

                    // pickItems follows identificationListEntities index by index, so options1
                    // picks the matching entity.
                    pickItems = new ArrayList<>();
                    for (IdentificationListEntity entity : identificationListEntities) {
                        pickItems.add(entity.getCompany());
                    }
                    optionsPickerView = new OptionsPickerView.Builder(NewServiceUploadActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            if (pickItems == null && pickItems.size() <= options1)
                                return;
                            IdentificationListEntity entity = identificationListEntities.get(options1);
                            name.setText(entity.getCompany());
                            // id and logoUrl are read later by submit validation and by the
                            // success navigation.
                            id = entity.getCompanyId();
                            logoUrl = entity.getLogoAttachUrl();
                        }
                    })
                            .setCyclic(false, false, false)
                            .setTitleText("单位选择")
                            .build();

                    optionsPickerView.setPicker(pickItems);
                    optionsPickerView.show();
                }
            });
        } else {
            optionsPickerView.show();
        }
    }


    //上传图片
    private void uploadeImgages(List<File> files) {
        // The progress dialog stays up through uploadFinancial: this success handler never hides
        // it, and uploadFinancial's callbacks do.
        showProgressDialog("正在上传");
        ZZService.getInstance().uploadFiles(this, files).subscribe(new AbsAPICallback<List<UploadEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
                sureUpload.setEnabled(true);
            }

            @Override
            public void onNext(List<UploadEntity> uploadEntities) {
                StringBuilder sb = new StringBuilder();
                for (UploadEntity entity : uploadEntities) {
                    // Empty keys are skipped and the trailing comma is trimmed: keys "a", "" and
                    // "b" build "a,b," and then "a,b".
                    if (!TextUtils.isEmpty(entity.getKey())) {
                        sb.append(entity.getKey());
                        sb.append(",");
                    }
                }
                // If no key is non-empty, mKeyResult stays an empty string.
                mKeyResult = sb.toString();
                if (sb.length() > 0) {
                    mKeyResult = sb.substring(0, sb.length() - 1);
                }
                uploadFinancial();
            }
        });
    }

    //上传财务数据
    private void uploadFinancial() {
        // Posts the keys, picture names, company id, period, business number, amount and type
        // together.
        ZZService.getInstance().uploadFinances(mKeyResult, names, id,
                CommonUtil.getEditText(dateView), CommonUtil.getEditText(businessNumber),
                Double.parseDouble(CommonUtil.getEditText(businessMoney)),businessType)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        sureUpload.setEnabled(true);
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        sureUpload.setEnabled(true);
                        showToast("上传成功");

                        // Passes the company id, the shown company name and the logo to the record
                        // screen before this one finishes.
                        Bundle bundle = new Bundle();
                        bundle.putLong("value_1",id);
                        bundle.putString("value_2",CommonUtil.getEditText(name));
                        bundle.putString("value_3",logoUrl);
                        startActivity(NewFinancialDataRecordActivity.class,bundle);
                        finish();
                    }
                });
    }


    @Override
    public String getPageName() {
        // The page name reuses the title text.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_financial_upload;
    }

    @Override
    protected String getTitleText() {
        return "票据资料上传";
    }
}

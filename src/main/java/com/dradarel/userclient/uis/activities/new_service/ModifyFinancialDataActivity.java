/*
 * Loads an existing financial record by id, lets the user edit its company, period, amount,
 * business type and attached pictures, and submits the changes. `loadData` fills the form from
 * `getFinancialById`, and the grid adapter holds both server attachments and newly picked ones,
 * which are marked as new. Submitting validates the form and then takes one of two paths. If new
 * pictures exist, `uploadeImgages` uploads them first, stores their returned keys and then calls
 * `uploadFinancial`. Otherwise `uploadFinancial` runs directly. The company picker is built from a
 * one-time list request and is cached for later clicks.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FinancialEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.ShowUploadPictureAdapter;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.arvin.pictureselector.entities.ImageEntity;

public class ModifyFinancialDataActivity extends BaseStateLoadingActivity {
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_CAN_CHANGE = "extra_can_change";

    /**
     * Builds the launch intent; `id` travels as a String because `initViews` reads it back with
     * `Long.parseLong`.
     */
    public static Intent navegate(Context context, String id, boolean canChange) {
        Intent intent = new Intent(context, ModifyFinancialDataActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_CAN_CHANGE, canChange);
        return intent;
    }

    @BindView(R.id.root_head)
    View rootHead;
    @BindView(R.id.upload_recyclerView)
    RecyclerView uploadRecyclerView;
    @BindView(R.id.financial_upload_date)
    TextView dateView;
    @BindView(R.id.financial_upload_name)
    TextView name;
    @BindView(R.id.sure_upload)
    TextView sureUpload;
    @BindView(R.id.financial_business_number)
    TextView businessNumber;
    @BindView(R.id.financial_business_money)
    EditText businessMoney;
    @BindView(R.id.financial_business_type)
    RadioGroup mRadioGroup;
    private TimePickerView mManageTimePickerView;
    private ShowUploadPictureAdapter uploadImageAdapter;
    /**
     * Comma-joined keys returned by the last file upload; it stays empty when a save needs no
     * upload.
     */
    private String mKeyResult = "";
    /**
     * Always one of INCOME, EXPEND or ELSE, and kept in step with the checked radio button by the
     * listener set in `initViews`.
     */
    private String businessType = "";
    /**
     * Comma-joined names of the new pictures, built by the submit handler and sent alongside
     * `mKeyResult`.
     */
    private String names = "";
    private long id;
    /**
     * Zero means no company has been chosen yet; it is set by `loadData` or by the company picker,
     * and the submit handler checks it.
     */
    private long companyId;
    /**
     * When false, the submit button is greyed and made unclickable, and the flag is passed on to
     * the picture adapter.
     */
    private boolean canChange;
    /**
     * Holds only the most recent batch returned by the picture selector; earlier batches already
     * live in the adapter.
     */
    private List<Object> imgeEntityList;
    private OptionsPickerView optionsPickerView;
    /**
     * Backing list for `optionsPickerView`, indexed by the picker's first option.
     */
    private ArrayList<IdentificationListEntity> pickItems;
    private String logoUrl;//单位logo的URL地址

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //初始化状态栏
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        // The id extra must be a decimal string; a missing or non-numeric extra makes `parseLong`
        // throw here.
        id = Long.parseLong(getIntent().getStringExtra(EXTRA_ID));
        canChange = getIntent().getBooleanExtra(EXTRA_CAN_CHANGE, false);
        if (!canChange) {
            sureUpload.setBackgroundColor(ContextCompat.getColor(this, R.color.black_c0c0c0));
            sureUpload.setClickable(false);
        }
        //获取当前日期和随机数字初始化编号
        String allTimeStr = TimeUtil.getAllTimeStr(System.currentTimeMillis());
        // The random suffix is 0 to 999 and is appended without padding, so it adds one to three
        // digits. `loadData` replaces this number with the stored one once the record arrives.
        int nextInt = new Random().nextInt(1000);
        businessNumber.setText(allTimeStr + nextInt);
        initUploadRecyclerView();
        //进来后设置业务类型默认值
        mRadioGroup.check(R.id.type_1);
        businessType = "INCOME";
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据选中的按钮记录业务类型
                switch (checkedId) {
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
    }

    private void initUploadRecyclerView() {
        // The grid shows three pictures per row, and the adapter caps the total at 8.
        uploadRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        uploadImageAdapter = new ShowUploadPictureAdapter(this);
        uploadRecyclerView.setAdapter(uploadImageAdapter);
        uploadImageAdapter.setMaxSize(8);
        uploadImageAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a click on the footer cell opens the selector. With 3 pictures and one
                // footer, `getItemCount` is 4 and the footer sits at position 3. The selector is
                // then allowed 8 − 3 = 5 more pictures.
                if (uploadImageAdapter.getFooterCount() > 0 && position == uploadImageAdapter.getItemCount() - uploadImageAdapter.getFooterCount()) {
                    PictureSelectorUtil.showPictureSelectorNoCrop(ModifyFinancialDataActivity.this, 4001, uploadImageAdapter.getMaxSize() - uploadImageAdapter.getDatas().size());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 4001 matches the selector started from the footer click; results for other
        // requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 4001 && data != null) {
            if (imgeEntityList == null) imgeEntityList = new ArrayList<>();
            // Clearing keeps only this batch, because `addDatas` below appends to what the adapter
            // already shows.
            imgeEntityList.clear();
            ArrayList<ImageEntity> resultArray = (ArrayList<ImageEntity>) data.getSerializableExtra("key2");
            Random random = new Random();
            for (ImageEntity m : resultArray) {
                // Each picked image gets a name made of a seconds-precision time string plus a
                // random number from 0 to 999.
                m.setName(TimeUtil.getAllTimeSecondStr(System.currentTimeMillis()) + random.nextInt(1000));
            }
            //根据返回的数据重新加载recyclerView
            imgeEntityList.addAll(resultArray);
            List<FinancialEntity.AttachmentsBean> data2 = new ArrayList<>();
            for (int i = 0; i < imgeEntityList.size(); i++) {
                FinancialEntity.AttachmentsBean itemEntity = new FinancialEntity.AttachmentsBean();
                itemEntity.setPictureName(((ImageEntity) imgeEntityList.get(i)).getName());
                itemEntity.setUrl(((ImageEntity) imgeEntityList.get(i)).getPath());
                // Marking items as new makes the submit handler upload them and makes `getEitPic`
                // leave them out of the rename list.
                itemEntity.setNew(true);
                data2.add(itemEntity);
            }
            uploadImageAdapter.setCanchange(canChange);
            uploadImageAdapter.addDatas(data2);
        }
    }

    @Override
    @OnClick({R.id.financial_upload_date, R.id.financial_upload_name, R.id.sure_upload})
    public void onClick(View view) {
        // The base class gets the click first, then the ids bound by `@OnClick` are handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.financial_upload_date:
                if (mManageTimePickerView == null) {
                    // The time picker is created on first use and reused for every later click.
                    mManageTimePickerView = TimePickerUtil.getManageTimePickerView(this
                            , new TimePickerView.OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {//选中事件回调
                                    String format = TimeUtil.getYMTime(date.getTime());
                                    dateView.setText(format);
                                }
                            });
                }
                mManageTimePickerView.show();
                break;
            case R.id.financial_upload_name:
                getCompanyNames();
                break;
            case R.id.sure_upload:
                // The checks run in form order and stop at the first failure, so only one toast is
                // shown per click.
                if (companyId == 0) {
                    showToast("你还未选择单位");
                    return;
                }
                if (TextUtils.isEmpty(CommonUtil.getEditText(dateView))) {
                    showToast("你还未选择账期");
                    return;
                }
                if (TextUtils.isEmpty(CommonUtil.getEditText(businessMoney))) {
                    showToast("请输入业务金额");
                    return;
                }
                // The amount must be readable by `parseDouble`, because `uploadFinancial` parses
                // the same text again.
                try {
                    Double.parseDouble(CommonUtil.getEditText(businessMoney));
                } catch (NumberFormatException e) {
                    showToast("请输入业务金额");
                    return;
                }
                List<FinancialEntity.AttachmentsBean> datas = uploadImageAdapter.getDatas();
                if (datas.size() == 0) {
                    showToast("你还未选择任何图片");
                    return;
                } else {
                    List<File> imgeFiles = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Only new items are collected. For new pictures named "a" and "b", the
                    // builder holds ",a,b", and `substring(1)` turns it into "a,b". When no item
                    // is new, `names` keeps whatever value it had before.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).isNew()) {//只有新添加的图片才需要上传
                            FinancialEntity.AttachmentsBean itemImage = datas.get(i);
                            stringBuilder.append("," + itemImage.getPictureName());
                            imgeFiles.add(new File(itemImage.getUrl()));
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        names = stringBuilder.substring(1);
                    }
                    // With no new files, the save goes out with the current `mKeyResult` and no
                    // upload step.
                    if (imgeFiles.size() == 0) {
                        //不用提交图片仅需要提交参数
                        uploadFinancial();
                    } else {
                        uploadeImgages(imgeFiles);
                    }
                    // The button stays disabled while the requests run. The error callbacks of
                    // `uploadeImgages` and `uploadFinancial`, and the success callback of
                    // `uploadFinancial`, enable it again.
                    sureUpload.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 获取单位名称
     */
    private void getCompanyNames() {
        // The list is requested only while the picker is still null. Once the picker is built,
        // later clicks just show the cached picker.
        if (optionsPickerView == null) {
            showProgressDialog("请稍后...");
            ZZService.getInstance().getAuthInfoList("SUCCESS", null).
                    subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }

                        @Override
                        public void onNext(List<IdentificationListEntity> identificationListEntities) {
                            hideProgress();
                            // An empty or null list opens a hint dialog instead of the picker. Its
                            // back button and any dismissal both finish this screen, and its
                            // identify button opens `AddIdentificationActivity` with "value_3" set
                            // to true.
                            if (identificationListEntities == null || identificationListEntities.size() == 0) {
                                //没有认证通过的列表
                                AlertDialog.Builder builder = new AlertDialog.Builder(ModifyFinancialDataActivity.this);
                                View dialogView = LayoutInflater.from(ModifyFinancialDataActivity.this).inflate(R.layout.dialog_hint, null);
                                dialogView.findViewById(R.id.dialog_back).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                                dialogView.findViewById(R.id.look_statement).setVisibility(View.GONE);
                                dialogView.findViewById(R.id.goto_identify).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle extras = new Bundle();
                                        extras.putBoolean("value_3", true);
                                        startActivity(AddIdentificationActivity.class, extras);//进入认证界面
                                    }
                                });
                                builder.setView(dialogView);
                                AlertDialog dialog = builder.create();
                                dialog.show();
                                // Touches outside the dialog cannot close it, so leaving is only
                                // possible through its buttons or dismissal, and dismissal ends
                                // the activity.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                                return;
                            }
                            pickItems = new ArrayList<>();
                            pickItems.addAll(identificationListEntities);
                            // Choosing an entry copies that company's name, id and logo URL into
                            // the form state that the save reads later.
                            optionsPickerView = new OptionsPickerView.Builder(ModifyFinancialDataActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    if (pickItems == null && pickItems.size() <= options1)
                                        return;
                                    IdentificationListEntity identificationListEntity = pickItems.get(options1);
                                    name.setText(identificationListEntity.getCompany());
                                    companyId = identificationListEntity.getCompanyId();
                                    logoUrl = identificationListEntity.getLogoAttachUrl();
                                }
                            }).setCyclic(false, false, false).setTitleText("单位选择").build();
                            optionsPickerView.setPicker(pickItems);
                            optionsPickerView.show();
                        }
                    });
        } else {
            optionsPickerView.show();
        }
    }


    /**
     * Uploads the new picture files as one request. On success it joins every non-empty returned
     * key with commas, so keys k1 and k2 give "k1,k2,", which is trimmed to "k1,k2". It then
     * continues to `uploadFinancial`. On error it hides progress and enables the button again.
     */
    private void uploadeImgages(List<File> files) {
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
                StringBuilder stringBuilder = new StringBuilder();
                for (UploadEntity all : uploadEntities) {
                    if (!TextUtils.isEmpty(all.getKey())) {
                        stringBuilder.append(all.getKey()).append(",");
                    }
                }
                mKeyResult = stringBuilder.toString();
                if (stringBuilder.length() > 0) {
                    mKeyResult = mKeyResult.substring(0, mKeyResult.length() - 1);
                }
                uploadFinancial();
            }
        });
    }

    /**
     * 获取删除图片ID
     */
    private String getDeleIds() {
        // The adapter collects deleted attachment ids with a separator before each one. Dropping
        // the first character turns ",12,15" into "12,15". An empty builder yields "".
        StringBuilder deleIds = uploadImageAdapter.getDeleIds();
        if (deleIds.length() > 0) {
            return deleIds.substring(1);
        }
        return "";
    }

    /**
     * 获取需要修改的图片文件
     * 不是新增的就可以修改
     */
    private String getEitPic() {
        //需要修改的图片列表
        JsonArray editPics = new JsonArray();
        for (FinancialEntity.AttachmentsBean itemPics : uploadImageAdapter.getDatas()) {
            if (!itemPics.isNew()) {
                JsonObject modifyBean = new JsonObject();//需要更改图片名称的JSON对象
                modifyBean.addProperty("id", itemPics.getObjectId());
                modifyBean.addProperty("key", "");
                modifyBean.addProperty("name", itemPics.getPictureName());
                editPics.add(modifyBean);
            }
        }
        return editPics.toString().trim();
    }

    /**
     * Sends the whole form in one request. The arguments are the upload keys, the new picture
     * names, the company, the period, the business number, the amount, the type, the deleted ids,
     * this record's id and the URL-encoded JSON of existing pictures. On success it returns
     * RESULT_OK with no data and closes the screen.
     */
    private void uploadFinancial() {
        showProgressDialog("请稍后");
        String picture = URLEncoder.encode(getEitPic());
        // The click handler has already refused an amount that parseDouble cannot read, such as
        // "1,000".
        ZZService.getInstance().modifyFinancesData(mKeyResult, names, companyId, CommonUtil.getEditText(dateView),
                CommonUtil.getEditText(businessNumber), Double.parseDouble(CommonUtil.getEditText(businessMoney)), businessType, getDeleIds(), id, picture)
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
                        showToast("修改成功");
                        Bundle bundle = new Bundle();
                        bundle.putLong("value_1", companyId);
                        bundle.putString("value_2", CommonUtil.getEditText(name));
                        bundle.putString("value_3", logoUrl);
                        // The caller receives only the result code, because no intent is passed to
                        // `setResult`.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_financial_modify;
    }

    @Override
    protected String getTitleText() {
        return "财务资料修改";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void loadData() {
        // Fills the form from the stored record. Errors switch the page to the error state, and
        // any other response switches it to content, even when the body is null.
        ZZService.getInstance().getFinancialById(id).subscribe(new AbsAPICallback<FinancialEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                loadingComplete(STATE_ERROR);
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(FinancialEntity financialEntity) {
                if (financialEntity != null) {
                    businessNumber.setText(financialEntity.getBusinessNumber());
                    businessMoney.setText(CommonUtil.saveTwoFloat(financialEntity.getMoney()));
                    name.setText(financialEntity.getCompanyName());
                    companyId = financialEntity.getCompanyId();
                    dateView.setText(financialEntity.getUploadDate());
                    // This local variable shadows the field. The field is still updated, because
                    // `check` below fires the radio listener whenever the checked button changes.
                    // An unknown or empty type leaves the INCOME default in place.
                    String businessType = financialEntity.getBusinessType();
                    if (!TextUtils.isEmpty(businessType)) {
                        switch (businessType) {
                            case "INCOME":
                                mRadioGroup.check(R.id.type_1);
                                break;
                            case "EXPEND":
                                mRadioGroup.check(R.id.type_2);
                                break;
                            case "ELSE":
                                mRadioGroup.check(R.id.type_3);
                                break;
                            default:
                                break;
                        }
                    }
                    List<FinancialEntity.AttachmentsBean> attachments = financialEntity.getAttachments();
                    // `refreshDatas` replaces the adapter's items with the stored attachments,
                    // whereas `addDatas` in `onActivityResult` appends to them.
                    uploadImageAdapter.refreshDatas(attachments);
                }
                loadingComplete(STATE_CONTENT);
            }
        });
    }
}

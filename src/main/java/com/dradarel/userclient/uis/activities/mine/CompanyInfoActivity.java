/*
 * Shows and edits a company's information record. loadData fetches the record for the intent's id
 * and fills the text fields and three images, and the pre_tv_operate button sends the edited
 * fields back through saveCompanyInfo. Tapping one of the three images opens a picture selector
 * under request code 880, 881 or 882. onActivityResult uploads the first chosen file as type 1, 2
 * or 3, and the upload callback stores the returned key in fileKeyMap. saveCompanyInfo adds any
 * stored keys to the save request, and a successful save calls loadData again. The contact address
 * comes from an AddressPickerUtil created on first use, which reports back through onAreaSelect.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CompanyInfoChangeEntity;
import com.dradarel.userclient.entity.ProvinceEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.AddressPickerUtil;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.arvin.pictureselector.entities.ImageEntity;

public class CompanyInfoActivity extends BaseStateLoadingActivity implements AddressPickerUtil.OnAreaSelectedListener {

    @BindView(R.id.company_name)
    TextView name;
    @BindView(R.id.company_num)
    TextView licenseNum;
    @BindView(R.id.company_trade)
    TextView trade;
    @BindView(R.id.company_register_place)
    TextView registerPlace;
    @BindView(R.id.company_corp)
    EditText corpName;
    @BindView(R.id.company_register_capital)
    EditText capital;
    @BindView(R.id.company_register_date)
    TextView registerDate;
    @BindView(R.id.company_type)
    EditText type;
    @BindView(R.id.company_register_detail_place)
    EditText detailPlace;
    @BindView(R.id.company_manage_range)
    EditText manageRange;
    @BindView(R.id.company_short)
    EditText shortName;
    @BindView(R.id.company_staff)
    EditText staff;
    @BindView(R.id.company_contact_person)
    EditText contact;
    @BindView(R.id.company_contact_mobile)
    EditText contactMobile;
    @BindView(R.id.company_contact_place)
    TextView contactPlace;
    @BindView(R.id.company_contact_detail_place)
    EditText contactDetailPlace;
    @BindView(R.id.company_license)
    ImageView licenseImg;
    @BindView(R.id.company_logo)
    ImageView logoImg;
    @BindView(R.id.company_corp_card)
    ImageView corpCardImg;
    @BindView(R.id.pre_tv_operate)
    TextView rightTxt;
    @BindView(R.id.root_head)
    View roothead;

    /**
     * Company id from the "value_1" intent extra; it is 0 when the extra is absent, and that value
     * is used by both the fetch and the save.
     */
    private long id;
    /**
     * Created on the first tap of the contact place and reused afterwards; onAreaSelect reads its
     * option lists.
     */
    private AddressPickerUtil addressPickerUtil;
    /**
     * Holds only the latest selector result: it is cleared before each refill, and only element 0
     * is uploaded.
     */
    private ArrayList<ImageEntity> imgeEntityList;
    /**
     * Upload keys by request field name. An entry stays until a later upload of the same type
     * replaces it, so each save resends the keys of every image uploaded while this activity
     * lives.
     */
    private Map<String, String> fileKeyMap = new HashMap<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        id = getIntent().getLongExtra("value_1", 0);
        registerDate.setClickable(false);
    }

    @Override
    @OnClick({R.id.pre_tv_operate, R.id.company_register_date, R.id.company_contact_place
            , R.id.company_license, R.id.company_logo, R.id.company_corp_card})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pre_tv_operate:
                // The dialog stays up through the save. The error path hides it directly, while on
                // success saveCompanyInfo calls loadData, whose callbacks call hideProgress.
                showProgressDialog("请稍后");
                saveCompanyInfo();
                break;
            case R.id.company_register_date:
                // The picked date is written into registerDate as text from
                // TimeUtil.getTimeNoHour; that text is what saveCompanyInfo later sends as
                // registrationTime.
                TimePickerUtil.getRegisterDateTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        registerDate.setText(TimeUtil.getTimeNoHour(date.getTime()));
                    }
                })
                        .show();
                break;
            case R.id.company_contact_place:
                // Creating the picker once keeps its option lists and listener across taps.
                if (addressPickerUtil == null) {
                    addressPickerUtil = new AddressPickerUtil(this);
                    addressPickerUtil.setSelectListener(this);
                }
                addressPickerUtil.showPicker();
                break;
            case R.id.company_license:
                // Request codes 880, 881 and 882 are the ones onActivityResult maps to upload
                // types 1, 2 and 3.
                PictureSelectorUtil.showPictureSelector(this, 880);
                break;
            case R.id.company_logo:
                PictureSelectorUtil.showPictureSelector(this, 881);
                break;
            case R.id.company_corp_card:
                PictureSelectorUtil.showPictureSelector(this, 882);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled. A request code other than the three fills the
        // list but uploads nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (imgeEntityList == null) {
                imgeEntityList = new ArrayList<>();
            }
            imgeEntityList.clear();
            // The "key2" extra is cast to a list of ImageEntity, and get(0) then needs at least
            // one entry, so an empty result would throw.
            imgeEntityList.addAll((ArrayList<ImageEntity>) data.getSerializableExtra("key2"));
            String imgPath = imgeEntityList.get(0).getPath();
            if (requestCode == 880) {//营业执照
                uploadFiles(new File(imgPath), 1);
                // The dialog opens right after the upload is subscribed; both upload callbacks
                // close it with hideProgress.
                showProgressDialog("正在上传");
            } else if (requestCode == 881) {//单位logo
                uploadFiles(new File(imgPath), 2);
                showProgressDialog("正在上传");
            } else if (requestCode == 882) {//法人身份证
                uploadFiles(new File(imgPath), 3);
                showProgressDialog("正在上传");
            }
        }
    }

    /**
     * Uploads one file. On success it takes the key of the first returned UploadEntity and shows
     * the local file in the ImageView that matches type; a type other than 1, 2 or 3 only hides
     * the dialog.
     */
    public void uploadFiles(File url, int type) {
        // Like the other requests, this one is composed with bindLifeCycle(), so its callbacks do
        // not run after the activity is gone.
        ZZService.getInstance().uploadFiles(this, url)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<UploadEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<UploadEntity> entitys) {
                        hideProgress();
                        // Type 1 fills licenseAttachmentKey, type 2 logoAttachmentKey and type 3
                        // legalIdentityAttachmentKey. get(0) needs a non-empty response list.
                        if (type == 1) {
                            fileKeyMap.put("licenseAttachmentKey", entitys.get(0).getKey());
                            GlideUtils.loadImage(CompanyInfoActivity.this, url.getAbsolutePath(), licenseImg);
                        } else if (type == 2) {
                            fileKeyMap.put("logoAttachmentKey", entitys.get(0).getKey());
                            GlideUtils.loadImage(CompanyInfoActivity.this, url.getAbsolutePath(), logoImg);
                        } else if (type == 3) {
                            fileKeyMap.put("legalIdentityAttachmentKey", entitys.get(0).getKey());
                            GlideUtils.loadImage(CompanyInfoActivity.this, url.getAbsolutePath(), corpCardImg);
                        }
                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "单位信息维护";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_info;
    }

    @Override
    public void onAreaSelect(ProvinceEntity province1, ProvinceEntity province2, ProvinceEntity province3, int options1, int options2, int options3, View v) {
        // The entities are read from the picker's own lists by index, not from the province
        // arguments, so the three indexes must be valid for options1Items, options2Items and
        // options3Items.
        ProvinceEntity entity = addressPickerUtil.options3Items.get(options1).get(options2).get(options3);
        List<ProvinceEntity> list = addressPickerUtil.options2Items.get(options1);
        ProvinceEntity entityP = addressPickerUtil.options1Items.get(options1);
        String address = entityP.getPickerViewText();
        // The last character of the province text is dropped before the city and district texts
        // are appended. For province "ABC", city "D" and district "E" the result is "ABDE"; an
        // empty province text would make substring throw.
        address = address.substring(0, address.length() - 1) + list.get(options2).getPickerViewText() + entity.getPickerViewText();
        contactPlace.setText(address);
    }

    @Override
    protected void loadData() {
        // A null record leaves all fields as they were but still ends loading.
        ZZService.getInstance().getCompanyChangeInfo(id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyInfoChangeEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        // loadingComplete(STATE_CONTENT) is called on both success and error, so the
                        // state layout always leaves its loading state.
                        loadingComplete(STATE_CONTENT);
                    }

                    @Override
                    public void onNext(CompanyInfoChangeEntity data) {
                        hideProgress();
                        if (data != null) {
                            name.setText(data.getCompanyName());
                            licenseNum.setText(data.getLicense());
                            trade.setText(data.getCompanyCategory());
                            registerPlace.setText(data.getAddress());
                            corpName.setText(data.getLegalName());
                            double cpmpanyMoney = data.getMoney();
                            // A capital of 0 leaves the field's existing text in place instead of
                            // showing zero; any other value is formatted by
                            // CommonUtil.saveTwoFloat.
                            if (cpmpanyMoney != 0) {
                                capital.setText(CommonUtil.saveTwoFloat(cpmpanyMoney));
                            }
                            long time = data.getRegistrationTime();
                            if (time != 0) {
                                // A time of 0 is skipped in the same way. This path formats with
                                // the library's getYMdTime, while the picker uses the app's
                                // getTimeNoHour, and registerDate's text from either is what the
                                // save sends.
                                registerDate.setText(com.leo.afbaselibrary.utils.TimeUtil.getYMdTime(time));
                            }
                            type.setText(data.getType());
                            detailPlace.setText(data.getRegistrationAddress());
                            manageRange.setText(data.getBusinessScope());
                            shortName.setText(data.getCompanyShort());
                            int staffs = data.getCompanyNumber();
                            // A staff count of 0 is not shown; other counts are written as their
                            // decimal text.
                            if (staffs != 0) {
                                staff.setText(staffs + "");
                            }
                            contact.setText(data.getContactName());
                            contactMobile.setText(data.getContactMobile());
                            contactDetailPlace.setText(data.getDetailAddress());
                            //营业执照
                            String licenseUrl = data.getLicenseAttachmentUrl();
                            // Remote images load only for non-empty URLs, so an empty URL keeps
                            // whatever the view already shows, including a locally uploaded image.
                            if (!TextUtils.isEmpty(licenseUrl)) {
                                GlideUtils.loadImage(CompanyInfoActivity.this, licenseUrl, licenseImg);
                            }

                            //logo
                            String logoUrl = data.getLogoUrl();
                            if (!TextUtils.isEmpty(logoUrl)) {
                                GlideUtils.loadImage(CompanyInfoActivity.this, logoUrl, logoImg);
                            }
                            //身份证
                            String corpCardUrl = data.getLegalIdentityAttachmentUrl();
                            if (!TextUtils.isEmpty(corpCardUrl)) {
                                GlideUtils.loadImage(CompanyInfoActivity.this, corpCardUrl, corpCardImg);
                            }
                        }
                        // Called after the fields are filled, and also when the record is null.
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }


    private void saveCompanyInfo() {
        // Every value is sent as text: the id as its decimal form, and money, registrationTime and
        // companyNumber exactly as typed or displayed, with no parsing or checking here.
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", id + "");
        map.put("contactName", CommonUtil.getEditText(contact));
        map.put("contactMobile", CommonUtil.getEditText(contactMobile));
        map.put("detailAddress", CommonUtil.getEditText(contactDetailPlace));
        map.put("companyType", CommonUtil.getEditText(type));
        map.put("companyShort", CommonUtil.getEditText(shortName));
        map.put("legalName", CommonUtil.getEditText(corpName));
        map.put("money", CommonUtil.getEditText(capital));
        map.put("registrationTime", CommonUtil.getEditText(registerDate));
        map.put("registrationAddress", CommonUtil.getEditText(detailPlace));
        map.put("businessScope", CommonUtil.getEditText(manageRange));
        map.put("companyNumber", CommonUtil.getEditText(staff));
        // Attachment keys are added only when an upload stored one, so an image not replaced in
        // this activity is left out of the request.
        String licenseKey = fileKeyMap.get("licenseAttachmentKey");
        if (!TextUtils.isEmpty(licenseKey)) {
            map.put("licenseAttachmentKey", licenseKey);
        }
        String logoKey = fileKeyMap.get("logoAttachmentKey");
        if (!TextUtils.isEmpty(logoKey)) {
            map.put("logoAttachmentKey", logoKey);
        }
        String legalKey = fileKeyMap.get("legalIdentityAttachmentKey");
        if (!TextUtils.isEmpty(legalKey)) {
            map.put("legalIdentityAttachmentKey", legalKey);
        }
        ZZService.getInstance().saveCompany(map)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String data) {
                        showToast("保存成功");
                        // Refetching after the toast refills the fields from the record as
                        // returned after the save.
                        loadData();
                    }
                });
    }
}

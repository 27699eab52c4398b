/*
 * Builds and submits a company authentication form. initViews binds the views, routes every
 * clickable one to onClick, and pre-fills the form from an "entity" extra or, failing that, a
 * "value_2" extra through fill(). Industry and region lists are fetched once, then chosen in a
 * reused MutipleSelectDialog; the post list is fetched again on each tap. Each of the four images
 * goes from the picture selector through onActivityResult to uploadFile, and the returned key is
 * stored in fileKeyMap by request code. submit() validates the form, adds any upload keys, calls
 * addAuthInfo and finishes with RESULT_OK on success.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.PostEntity;
import com.dradarel.userclient.entity.SelectMutipleBean;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.MutipleSelectDialog;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.PictureSelectorUtil;

import net.arvin.pictureselector.entities.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

/**
 * 企业认证：填写认证人与单位信息、上传证照后提交（addAuthInfo），成功后 RESULT_OK。
 * A failed authentication comes back to be edited: "entity" (IdentificationEntity) or
 * "value_2" (IdentificationListEntity) fills the form.
 */
public class AddIdentificationActivity extends BaseSwipeBackActivity {

    /**
     * The four request codes must stay consecutive. onActivityResult accepts only 880–883, and
     * uploadFile picks the target image view from the code.
     */
    private static final int REQUEST_LICENSE = 880;
    private static final int REQUEST_IDENTITY = 881;
    private static final int REQUEST_LOGO = 882;
    private static final int REQUEST_ENTRUSTED = 883;

    private EditText etName;
    private EditText etIdentity;
    private EditText etCompany;
    private EditText etLicense;
    private TextView tvTrade;
    private TextView tvJob;
    private TextView tvRegion;
    private EditText etDetailAddress;
    private ImageView imgLicense;
    private ImageView imgIdentity;
    private ImageView imgLogo;
    private ImageView imgEntrusted;
    private TextView tvSubmit;

    /**
     * These are the ids sent on submit. Null means nothing has been chosen yet, which submit()
     * rejects.
     */
    private String categoryId;
    private String regionId;
    /**
     * A list is cached only after a non-empty fetch. Each dialog is built once from its list and
     * is only re-shown on later taps.
     */
    private List<SelectMutipleBean> mCategoryList;
    private List<SelectMutipleBean> mRegionList;
    private MutipleSelectDialog mCategoryDialog;
    private MutipleSelectDialog mRegionDialog;
    /**
     * Upload keys by request code; an image already on the server (editing a failed one) has none.
     */
    private Map<Integer, String> fileKeyMap = new HashMap<>();
    /**
     * True when the pre-filled data already held a license image URL, which lets submit() accept
     * the license without a new upload.
     */
    private boolean hasLicenseImage;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.root_head)).statusBarDarkFont(true).init();
        etName = findViewById(R.id.add_identification_name);
        etIdentity = findViewById(R.id.add_identification_idcard_number);
        etCompany = findViewById(R.id.add_identification_company);
        etLicense = findViewById(R.id.add_identification_license_number);
        tvTrade = findViewById(R.id.add_identification_trade);
        tvJob = findViewById(R.id.add_identification_job);
        tvRegion = findViewById(R.id.add_identification_region);
        etDetailAddress = findViewById(R.id.add_identification_detail_address);
        imgLicense = findViewById(R.id.add_identification_bl_img);
        imgIdentity = findViewById(R.id.add_identification_idcard_img);
        imgLogo = findViewById(R.id.add_identification_logo);
        imgEntrusted = findViewById(R.id.add_identification_permission_img);
        tvSubmit = findViewById(R.id.identification_button);
        // All eight views share this activity's onClick, which switches on the view id.
        for (View view : new View[]{tvTrade, tvJob, tvRegion, imgLicense, imgIdentity, imgLogo, imgEntrusted, tvSubmit}) {
            view.setOnClickListener(this);
        }

        // "entity" wins when both extras are present; with neither, the form starts empty.
        IdentificationEntity entity = getIntent().getParcelableExtra("entity");
        IdentificationListEntity listEntity = getIntent().getParcelableExtra("value_2");
        if (entity != null) {
            fill(entity.getName(), entity.getIdentity(), entity.getCompany(), entity.getLicense(), entity.getCategory(),
                    entity.getCategoryId(), entity.getPost(), entity.getAddress(), entity.getRegionId(), entity.getDetailAddress(),
                    entity.getLicenseAttachUrl(), entity.getIdentityAttachUrl(), entity.getLogoAttachUrl(), entity.getEntrustedAttachUrl());
        } else if (listEntity != null) {
            fill(listEntity.getName(), listEntity.getIdentity(), listEntity.getCompany(), listEntity.getLicense(), listEntity.getCategory(),
                    listEntity.getCategoryId(), listEntity.getPost(), listEntity.getAddress(), listEntity.getRegionId(), listEntity.getDetailAddress(),
                    listEntity.getLicenseAttachUrl(), listEntity.getIdentityAttachUrl(), listEntity.getLogoAttachUrl(), listEntity.getEntrustedAttachUrl());
        }
    }

    private void fill(String name, String identity, String company, String license, String category, int categoryId,
                      String post, String address, long regionId, String detailAddress,
                      String licenseUrl, String identityUrl, String logoUrl, String entrustedUrl) {
        etName.setText(name);
        etIdentity.setText(identity);
        etCompany.setText(company);
        etLicense.setText(license);
        tvTrade.setText(category);
        // Zero counts as no selection. A categoryId of 0 becomes null, so submit() asks for an
        // industry, while 12 becomes "12"; regionId is handled the same way below.
        this.categoryId = categoryId == 0 ? null : String.valueOf(categoryId);
        tvJob.setText(post);
        tvRegion.setText(address);
        this.regionId = regionId == 0 ? null : String.valueOf(regionId);
        etDetailAddress.setText(detailAddress);
        // Only the license URL is recorded, because the license is the only image that submit()
        // requires.
        hasLicenseImage = !TextUtils.isEmpty(licenseUrl);
        loadImage(licenseUrl, imgLicense);
        loadImage(identityUrl, imgIdentity);
        loadImage(logoUrl, imgLogo);
        loadImage(entrustedUrl, imgEntrusted);
    }

    private void loadImage(String url, ImageView imageView) {
        // A null or empty URL skips loading and leaves the view as it is.
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImage(this, url, imageView);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_identification_trade:
                showCategory();
                break;
            case R.id.add_identification_job:
                showPosts();
                break;
            case R.id.add_identification_region:
                showRegions();
                break;
            case R.id.add_identification_bl_img:
                PictureSelectorUtil.showPictureSelector(this, REQUEST_LICENSE);
                break;
            case R.id.add_identification_idcard_img:
                PictureSelectorUtil.showPictureSelector(this, REQUEST_IDENTITY);
                break;
            case R.id.add_identification_logo:
                PictureSelectorUtil.showPictureSelector(this, REQUEST_LOGO);
                break;
            case R.id.add_identification_permission_img:
                PictureSelectorUtil.showPictureSelector(this, REQUEST_ENTRUSTED);
                break;
            case R.id.identification_button:
                submit();
                break;
        }
    }

    private void showCategory() {
        // A cached list skips the network. An empty response is not cached, so the next tap
        // fetches again.
        if (mCategoryList != null) {
            showCategoryDialog();
            return;
        }
        showProgressDialog("请稍后...");
        ZZService.getInstance().getCompanyCategory().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<SelectMutipleBean> list) {
                hideProgress();
                if (Lists.isEmpty(list)) {
                    showToast("无法获取到公司行业");
                    return;
                }
                mCategoryList = list;
                showCategoryDialog();
            }
        });
    }

    private void showCategoryDialog() {
        if (mCategoryDialog == null) {
            // Only the deepest level's id is kept: choosing A then B shows "A-B" and sets
            // categoryId to B's id.
            mCategoryDialog = new MutipleSelectDialog(this, mCategoryList, "请选择所在行业", result -> {
                tvTrade.setText(joinNames(result));
                categoryId = result.get(result.size() - 1).getObjectId();
            });
        }
        mCategoryDialog.show();
    }

    private void showRegions() {
        if (mRegionList != null) {
            showRegionDialog();
            return;
        }
        showProgressDialog("加载中...");
        ZZService.getInstance().getRegion().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<SelectMutipleBean>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<SelectMutipleBean> list) {
                hideProgress();
                // Unlike the industry lookup, an empty region list ends silently without a toast.
                if (Lists.isEmpty(list)) {
                    return;
                }
                mRegionList = list;
                showRegionDialog();
            }
        });
    }

    private void showRegionDialog() {
        if (mRegionDialog == null) {
            mRegionDialog = new MutipleSelectDialog(this, mRegionList, "请选择所在地区", result -> {
                tvRegion.setText(joinNames(result));
                regionId = result.get(result.size() - 1).getObjectId();
            });
        }
        mRegionDialog.show();
    }

    /**
     * Level names joined with "-"; only the deepest level's id is kept, as in the signing screens.
     */
    private String joinNames(List<SelectMutipleBean> result) {
        StringBuilder names = new StringBuilder();
        // ["Guangdong", "Shenzhen"] gives "Guangdong-Shenzhen"; a single level gives the bare
        // name, and an empty list gives an empty string.
        for (int i = 0; i < result.size(); i++) {
            if (i > 0) {
                names.append("-");
            }
            names.append(result.get(i).getName());
        }
        return names.toString();
    }

    /**
     * Nothing is cached here: each tap opens the progress dialog and fetches the post list again.
     */
    private void showPosts() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getPostInfo().compose(bindLifeCycle()).subscribe(new AbsAPICallback<PageListEntity<PostEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PageListEntity<PostEntity> entity) {
                hideProgress();
                if (entity == null || Lists.isEmpty(entity.getContent())) {
                    showToast("暂无职位信息");
                    return;
                }
                List<PostEntity> posts = entity.getContent();
                // The names are copied into an array for setItems, and the chosen index maps back
                // into that same array. Only the post name is kept, not any post id.
                String[] names = new String[posts.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = posts.get(i).getName();
                }
                new AlertDialog.Builder(AddIdentificationActivity.this)
                        .setTitle("请选择职位")
                        .setItems(names, (dialog, which) -> tvJob.setText(names[which]))
                        .show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and any request code outside 880–883 are ignored.
        if (resultCode != RESULT_OK || data == null || requestCode < REQUEST_LICENSE || requestCode > REQUEST_ENTRUSTED) {
            return;
        }
        // The selector returns its picks under "key2", and only the first image is uploaded.
        ArrayList<ImageEntity> images = (ArrayList<ImageEntity>) data.getSerializableExtra("key2");
        if (Lists.isEmpty(images)) {
            return;
        }
        // The progress dialog opened here is closed by uploadFile's callbacks on both success and
        // error.
        showProgressDialog("正在上传");
        uploadFile(new File(images.get(0).getPath()), requestCode);
    }

    private void uploadFile(File file, int requestCode) {
        ZZService.getInstance().uploadFiles(this, file)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<UploadEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<UploadEntity> entities) {
                        hideProgress();
                        if (Lists.isEmpty(entities)) {
                            showToast("上传失败");
                            return;
                        }
                        // A new upload replaces any earlier key for the same slot, so the image
                        // picked last is the one submitted.
                        fileKeyMap.put(requestCode, entities.get(0).getKey());
                        // Any code other than license, identity or logo falls to the entrusted
                        // view; the range check in onActivityResult limits that case to 883.
                        ImageView imageView = requestCode == REQUEST_LICENSE ? imgLicense
                                : requestCode == REQUEST_IDENTITY ? imgIdentity
                                : requestCode == REQUEST_LOGO ? imgLogo : imgEntrusted;
                        // The preview shows the local file rather than a server URL.
                        GlideUtils.loadImage(AddIdentificationActivity.this, file.getAbsolutePath(), imageView);
                    }
                });
    }

    private void submit() {
        // Checks run in form order and stop at the first failure with a toast. The identity
        // number, detail address and the three images other than the license are not required.
        if (CommonUtil.getEditText(etName).isEmpty()) {
            showToast("请填写姓名");
            return;
        }
        if (CommonUtil.getEditText(etCompany).isEmpty()) {
            showToast("请填写单位名称");
            return;
        }
        if (CommonUtil.getEditText(etLicense).isEmpty()) {
            showToast("请填写统一信用代码");
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            showToast("请选择所在行业");
            return;
        }
        if (CommonUtil.getEditText(tvJob).isEmpty()) {
            showToast("请选择职位");
            return;
        }
        if (TextUtils.isEmpty(regionId)) {
            showToast("请选择所在地区");
            return;
        }
        // A license counts as present if it came with the pre-filled data or was uploaded during
        // this session.
        if (!hasLicenseImage && !fileKeyMap.containsKey(REQUEST_LICENSE)) {
            showToast("请上传营业执照");
            return;
        }
        // Text fields are sent as read. categoryId and regionId already hold the id of the deepest
        // selected level as strings.
        Map<String, String> map = new HashMap<>();
        map.put("name", CommonUtil.getEditText(etName));
        map.put("identity", CommonUtil.getEditText(etIdentity));
        map.put("company", CommonUtil.getEditText(etCompany));
        map.put("license", CommonUtil.getEditText(etLicense));
        map.put("categoryId", categoryId);
        map.put("post", CommonUtil.getEditText(tvJob));
        map.put("regionId", regionId);
        map.put("detailAddress", CommonUtil.getEditText(etDetailAddress));
        // putKey adds a key only for images uploaded during this session, so an image kept from
        // the pre-filled data sends no attach key.
        putKey(map, "licenseAttachKey", REQUEST_LICENSE);
        putKey(map, "identityAttachKey", REQUEST_IDENTITY);
        putKey(map, "logoAttachKey", REQUEST_LOGO);
        putKey(map, "entrustedAttachKey", REQUEST_ENTRUSTED);
        showProgressDialog("正在提交");
        // Disabled so that repeated taps cannot send duplicate requests; only the error callback
        // turns it back on.
        tvSubmit.setEnabled(false);
        ZZService.getInstance().addAuthInfo(map)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        tvSubmit.setEnabled(true);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("提交成功，请等待审核");
                        // No data Intent is attached; the caller only learns that the submission
                        // succeeded.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void putKey(Map<String, String> map, String name, int requestCode) {
        String key = fileKeyMap.get(requestCode);
        if (!TextUtils.isEmpty(key)) {
            map.put(name, key);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_identification;
    }

    @Override
    protected String getTitleText() {
        return "企业认证";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}

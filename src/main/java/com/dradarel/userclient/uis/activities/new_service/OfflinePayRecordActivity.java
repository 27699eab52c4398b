/*
 * Runs the screen where a user records an offline bank transfer for an order: it shows the payee
 * account, collects the payer's name, bank, account number, amount, remark and up to 5 receipt
 * images, and then submits them. initViews reads the Intent extras and prefills the form from a
 * serialized sign-order detail, or, when ordtype is 2, from a server lookup in getfromOrder that
 * starts the form read-only. A tap on the publish button sorts the images into already-remote URLs
 * and local files. Local files are uploaded first, and the returned paths are joined into
 * mKeyResult before payLineDown validates the fields and posts everything. The image grid and the
 * hint text are kept in step by onActivityResult and by the "shownum" event.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FromOrderEntity;
import com.dradarel.userclient.entity.SignBodyEntity;
import com.dradarel.userclient.entity.SignOrderDetailEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.service.PayStatusActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.UploadPictureAdapter;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.ToastUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import mlxy.utils.Lists;

import net.arvin.pictureselector.entities.ImageEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 线下转款登记
 */

public class OfflinePayRecordActivity extends BaseHeaderActivity {
    @BindView(R.id.offline_name)
    EditText name;
    @BindView(R.id.offline_bank)
    EditText bank;
    @BindView(R.id.offline_account)
    EditText account;
    @BindView(R.id.offline_money)
    EditText money;
    @BindView(R.id.offline_remark)
    EditText remark;
    @BindView(R.id.offline_order_num)
    TextView orderNum;
    /**
     * Order identifier from the "value_1" extra; it is sent as orderId and is also the key for the
     * payee account lookup.
     */
    private String orderId;
    /**
     * Record id taken from the prefilled sign detail; payLineDown sends it only when it is
     * non-empty.
     */
    private String id;
    private FromOrderEntity fromOrderEntitys;
    @BindView(R.id.offline_publish)
    TextView sureUpload;
    /**
     * Optional identifiers from the "tollTermIds" extra, forwarded to payLineDown only when
     * non-empty.
     */
    private String tollTermIds;
    /**
     * Read from the "weikuanid" extra; it keys the getfromOrder lookup and is always sent as
     * stageOrderId.
     */
    private long stageOrderId;
    private Long ChangeRecordId;
    @BindView(R.id.cost_name)
    TextView costName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_a_net)
    TextView tvANet;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.root_head)
    View roothead;
    private Long ordtypes;
    private int ordtype;
    private String pricename = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_offline_record;
    }

    @Override
    protected String getTitleText() {
        return "线下转款登记";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The isRegistered guard keeps a repeated initViews call from registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar
                .with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();
        // Created before the prefill loop below, which appends to it.
        imgeEntityList = new ArrayList<>();
        ChangeRecordId = getIntent().getLongExtra("ChangeRecordId", 0);
        orderId = getIntent().getStringExtra("value_1");
        type = getIntent().getIntExtra("value_5", 1);
        ordtype = getIntent().getIntExtra("value_6", 1);
        ordtypes = getIntent().getLongExtra("value_7", 1);
        stageOrderId = getIntent().getLongExtra("weikuanid", 333);
        pricename = getIntent().getStringExtra("pricename");
        orderNum.setText(getIntent().getStringExtra("orderNum"));
        tollTermIds = getIntent().getStringExtra("tollTermIds");
        String priceText;

        // The "price" extra must be a numeric string; it is rounded half-up to two decimals, so
        // "12.345" becomes "12.35" and "8" becomes "8.00".
        priceText = new BigDecimal(getIntent().getStringExtra("price")).setScale(2, BigDecimal.ROUND_HALF_UP) + "";

        money.setText(priceText);
      signOrderDetailEntity =(SignOrderDetailEntity) getIntent().getSerializableExtra( "signOrderDetail");

        if (pricename != null) {
            costName.setText(pricename + "");
        } else {
            costName.setText("服务费用");
        }
        // The adapter must exist before the prefill below calls addDatas on it.
        initUploadRecyclerView();

        // A sign detail with at least one image counts as an earlier submission: its images and
        // fields fill the form, and its id marks the submit as an update.
        if (signOrderDetailEntity != null && Lists.notEmpty(signOrderDetailEntity.getImgs())) {
            for (Object img : signOrderDetailEntity.getImgs()) {
                ImageEntity imageEntity = new ImageEntity((String) img);
                imgeEntityList.add(imageEntity);
            }
            uploadImageAdapter.addDatas(imgeEntityList);
            ivAdd.setVisibility(View.GONE);
            uploadRecyclerView.setVisibility(View.VISIBLE);
            name.setText(signOrderDetailEntity.getTransferName());
            bank.setText(signOrderDetailEntity.getBank());
            account.setText(signOrderDetailEntity.getAccount());
            remark.setText(signOrderDetailEntity.getRemark());

            id = String.valueOf(signOrderDetailEntity.getId());

        }


        // Mode 2 shows an existing record: every field is locked and the publish button hidden
        // until getfromOrder decides whether editing is allowed.
        if (ordtype == 2) {
            sureUpload.setVisibility(View.GONE);
            tvShuoming.setVisibility(View.GONE);
            name.setEnabled(false);
            bank.setEnabled(false);
            account.setEnabled(false);
            money.setEnabled(false);
            remark.setEnabled(false);
            getfromOrder();
        }

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the picker for no more than the remaining slots, e.g. a maximum of 5 with 2
                // images already picked allows 3; request code 4001 is matched in
                // onActivityResult.
                PictureSelectorUtil.showPictureSelectorNoCrop(OfflinePayRecordActivity.this, 4001, uploadImageAdapter.getMaxSize() - uploadImageAdapter.getDatas().size());

            }
        });
        // Runs in every mode to fill in the payee account labels.
        getSignInfo(orderId);
    }

    /**
     * Handles the "shownum" event on the main thread and redraws the add button, the grid and the
     * hint for the current image count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        if ("shownum".equals(msg)) {

            if (uploadImageAdapter.getDatas().size() != 0) {
                ivAdd.setVisibility(View.GONE);
                uploadRecyclerView.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
                uploadRecyclerView.setVisibility(View.GONE);
            }
            // Counts from 1 to 4 show how many more can be added (3 images gives "2 more"),
            // exactly 5 hides the hint, and 0 shows the required-upload prompt.
            if (uploadImageAdapter.getDatas() != null && uploadImageAdapter.getDatas().size() != 0 && uploadImageAdapter.getDatas().size() != 5) {
                tvShuoming.setVisibility(View.VISIBLE);

                tvShuoming.setText("还可以上传" + (5 - uploadImageAdapter.getDatas().size()) + "张");
            } else if (uploadImageAdapter.getDatas() != null && uploadImageAdapter.getDatas().size() == 5) {
                tvShuoming.setVisibility(View.GONE);

            } else {
                tvShuoming.setVisibility(View.VISIBLE);

                tvShuoming.setText("请拍照上传您的转款回单（必传,最多5张）");
            }


        }


    }

    /**
     * Loads the existing transfer record for stageOrderId into the form, filling only the fields
     * the server returned as non-null.
     */
    public void getfromOrder() {
        ZZService
                .getInstance()
                .detail(stageOrderId + "")
                .subscribe(new AbsAPICallback<FromOrderEntity>() {
                    @Override
                    public void onNext(FromOrderEntity fromOrderEntity) {
                        if (fromOrderEntity != null) {
                            fromOrderEntitys = fromOrderEntity;
                            if (fromOrderEntity.getName() != null) {
                                name.setText(fromOrderEntity.getName());
                            }
                            if (fromOrderEntity.getBankNumber() != null) {
                                bank.setText(fromOrderEntity.getBankNumber() + "");
                            }
                            if (fromOrderEntity.getChangeNumber() != null) {
                                account.setText(fromOrderEntity.getChangeNumber() + "");
                            }
                            if (fromOrderEntity.getMoney() != null) {
                                money.setText(fromOrderEntity.getMoney() + "");
                            }
                            if (fromOrderEntity.getRemark() != null) {
                                remark.setText(fromOrderEntity.getRemark());
                            }
                            if (fromOrderEntity.getUrls() != null && fromOrderEntity.getUrls().size() != 0) {
                                List<Object> images = new ArrayList<>();
                                for (String s : fromOrderEntity.getUrls()) {
                                    images.add(new ImageEntity(s));
                                }
                                // Saved images are shown without the add footer or delete icons,
                                // so they cannot be changed in read-only mode.
                                uploadImageAdapter.setFooter(false);//设置是否需要底部
                                uploadImageAdapter.isDeleteIco(false);

                                uploadImageAdapter.addDatas(images);
                                if (uploadImageAdapter.getDatas().size() != 0) {
                                    ivAdd.setVisibility(View.GONE);
                                    uploadRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    ivAdd.setVisibility(View.VISIBLE);
                                    uploadRecyclerView.setVisibility(View.GONE);
                                }
                            }
                            // Only a record still in the pending-review state becomes editable
                            // again: the footer, the delete icons, the publish button and all
                            // inputs are restored.
                            if ("待审核".equals(fromOrderEntity.getChangeRecordState())) {
                                sureUpload.setVisibility(View.GONE);
                                tvShuoming.setVisibility(View.VISIBLE);
                                uploadImageAdapter.setFooter(true);//设置是否需要底部
                                uploadImageAdapter.isDeleteIco(true);

                                sureUpload.setVisibility(View.VISIBLE);
                                name.setEnabled(true);
                                bank.setEnabled(true);
                                account.setEnabled(true);
                                money.setEnabled(true);
                                remark.setEnabled(true);
                            }

                        }


                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Sets up a 3-column grid with a 5-image limit, and also opens the picker when the footer cell
     * is tapped.
     */
    private void initUploadRecyclerView() {
        uploadRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        uploadImageAdapter = new UploadPictureAdapter(this);
        uploadRecyclerView.setAdapter(uploadImageAdapter);
        uploadImageAdapter.setMaxSize(5);//最多上传5张
        uploadImageAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (uploadImageAdapter.getFooterCount() > 0) {
                    // The footer sits right after the data items, so with an item count of 4 and
                    // one footer, only position 3 opens the picker.
                    if (position == (uploadImageAdapter.getItemCount() - uploadImageAdapter.getFooterCount())) {
                        PictureSelectorUtil.showPictureSelectorNoCrop(OfflinePayRecordActivity.this, 4001, uploadImageAdapter.getMaxSize() - uploadImageAdapter.getDatas().size());
                    }
                }
            }
        });
    }

    @OnClick({R.id.offline_publish})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.offline_publish) {
            // At least one image, remote or local, is required before anything is submitted.
            List<Object> datas = uploadImageAdapter.getDatas();
            if (datas.size() == 0) {
                showToast("请上传转账回执单");
                return;
            }
            List<File> files = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            // Reset on every tap so that paths from an earlier attempt are not sent again.
            mKeyResult = new StringBuilder("");
            for (int i = 0; i < datas.size(); i++) {
                ImageEntity entity = (ImageEntity) datas.get(i);
                // Paths starting with "http" are already hosted and go straight into the key list
                // with a trailing comma; any other path is treated as a local file to upload.
                if (entity.getPath().startsWith("http")) {
                    mKeyResult.append(entity.getPath() + ",");
                } else {
                    files.add(new File(entity.getPath()));
                }
                sb.append("," + entity.getPath());
            }

            // Local files are uploaded first and their paths added in the callback; with none to
            // upload the form is submitted at once.
            if (files.size() != 0) {
                uploadeImgages(files);
            } else {
                payLineDown();
            }


        }
    }

    private String key;
    /**
     * Comma-separated list of remote image paths with a trailing comma, e.g. "remoteA,remoteB,";
     * it is sent as attachmentPath.
     */
    private StringBuilder mKeyResult;

    /**
     * Uploads the local receipts through ZZService tied to the activity lifecycle; on success it
     * appends each non-empty returned path to mKeyResult, then submits.
     */
    private void uploadeImgages(List<File> files) {
        showProgressDialog("正在上传");
        ZZService
                .getInstance()
                .uploadFilesToOss(this, files)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<UploadEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                        // Enables the publish button again so the user can retry after a failed
                        // upload.
                        sureUpload.setEnabled(true);
                    }

                    @Override
                    public void onNext(List<UploadEntity> uploadEntity) {
                        hideProgress();

                        for (UploadEntity u : uploadEntity) {
                            if (!TextUtils.isEmpty(u.getPath())) {
                                mKeyResult.append(u.getPath()).append(",");
                            }
                        }
                        payLineDown();
                    }
                });
    }

    /**
     * Holds only the latest picker batch or the prefilled images before they are handed to the
     * adapter.
     */
    private ArrayList<Object> imgeEntityList;
    private int type;
    private UploadPictureAdapter uploadImageAdapter;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.upload_recyclerView)
    RecyclerView uploadRecyclerView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every successful result, whatever the request code, ends by redrawing the hint for the
        // current image count.
        if (resultCode == RESULT_OK) {
            ArrayList<ImageEntity> list = null;
            if (requestCode == 4001) {
                //选择的
                if (data != null) {
                    if (imgeEntityList == null) {
                        imgeEntityList = new ArrayList<>();
                    }
                    // Cleared so that only the images just returned are passed to addDatas, not
                    // those from earlier batches.
                    imgeEntityList.clear();
                    list = (ArrayList<ImageEntity>) data.getSerializableExtra("key2");
                    Random r = new Random();
                    for (ImageEntity image : list) {
                        // Each picked image is named from the current time string plus a random
                        // number from 0 to 999, which makes name clashes less likely when several
                        // images are picked in the same second.
                        image.setName(TimeUtil.getAllTimeSecondStr(System.currentTimeMillis()) + r.nextInt(1000));
                    }

                    imgeEntityList.addAll(list);
                    uploadImageAdapter.addDatas(imgeEntityList);

                    if (uploadImageAdapter.getDatas().size() != 0) {
                        ivAdd.setVisibility(View.GONE);
                        uploadRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        ivAdd.setVisibility(View.VISIBLE);
                        uploadRecyclerView.setVisibility(View.GONE);
                    }

                }
            }

            if (uploadImageAdapter.getDatas() != null && uploadImageAdapter.getDatas().size() != 0 && uploadImageAdapter.getDatas().size() != 5) {
                tvShuoming.setVisibility(View.VISIBLE);

                tvShuoming.setText("还可以上传" + (5 - uploadImageAdapter.getDatas().size()) + "张");
            } else if (uploadImageAdapter.getDatas() != null && uploadImageAdapter.getDatas().size() == 5) {
                tvShuoming.setVisibility(View.GONE);

            } else {
                tvShuoming.setVisibility(View.VISIBLE);

                tvShuoming.setText("请拍照上传您的转款回单（必传,最多5张）");

            }
        }
    }

    /**
     * Builds the submit map and checks the required fields in order: payer name, bank, account,
     * amount and then the key list. The first empty one shows a toast and stops the submit, and
     * the remark may stay empty.
     */
    private void payLineDown() {
        Map<String, Object> maps = new HashMap();
        maps.put("orderId", orderId);
        maps.put("stageOrderId", stageOrderId);
        if (TextUtils.isEmpty(getString(name))) {
            ToastUtil.showMessage("请填写转款人");
            return;
        }
        maps.put("consumerName", getString(name));
        if (TextUtils.isEmpty(getString(bank))) {
            ToastUtil.showMessage("请填写转款银行");
            return;
        }
        maps.put("bankName", getString(bank));
        if (TextUtils.isEmpty(getString(account))) {
            ToastUtil.showMessage("请填写转款银行账号");
            return;
        }
        maps.put("bankNumber", getString(account));
        if (TextUtils.isEmpty(getString(money))) {
            ToastUtil.showMessage("请填写转款金额");
            return;
        }
        if (!TextUtils.isEmpty(id)) {
            maps.put("id", id);
        }
        if (!TextUtils.isEmpty(tollTermIds)) {
            maps.put("tollTermIds", tollTermIds);
        }
        maps.put("money", getString(money));
        maps.put("remark", getString(remark));

        // Guards the case where every upload returned an empty path, which leaves the key list
        // blank even though images were picked.
        if (TextUtils.isEmpty(mKeyResult)) {
            ToastUtil.showMessage("请上传支付凭证");
            return;
        }
        // The StringBuilder itself is put into the map, not a String copy.
        maps.put("attachmentPath", mKeyResult);
        showProgressDialog(null);
        ZZService.getInstance()
                .payLineDown(maps)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(final ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                        // A failed submit still opens the pay-status screen, with a false flag,
                        // and this screen stays open.
                        PayStatusActivity.toActivity(OfflinePayRecordActivity.this, false, orderId);
                    }

                    @Override
                    public void onNext(final String body) {
                        PayStatusActivity.toActivity(OfflinePayRecordActivity.this, true, orderId);

                        hideProgress();
                        // On success the button is disabled and RESULT_OK is returned before
                        // finishing, so the caller can refresh.
                        sureUpload.setEnabled(false);
                        setResult(RESULT_OK);
                        finish();
                    }
                });


    }

    private SignOrderDetailEntity signOrderDetailEntity;

    /**
     * Fetches the payee account for the order and shows its account name, bank and account number
     * in the three header labels.
     */
    private void getSignInfo(@NonNull String orderId) {
        showProgressDialog(null);
        ZZService.getInstance().getSignInfo(orderId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<SignBodyEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(SignBodyEntity signBodyEntity) {
                hideProgress();
                tvSearch.setText(signBodyEntity.getAccountName());
                tvAge.setText(signBodyEntity.getBank());
                tvANet.setText(signBodyEntity.getAccount());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no "shownum" event reaches a screen that is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Trims the text, so input made only of spaces counts as empty in the payLineDown checks.
     */
    private String getString(EditText text) {
        return text.getText().toString().trim();
    }

}

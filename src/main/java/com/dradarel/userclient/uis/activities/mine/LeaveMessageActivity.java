/*
 * Feedback screen where the user types a message and may attach images or videos picked from the
 * gallery. On submit it checks that the text is not empty and that every file is within the size
 * limit. It then uploads any files, joins the returned keys and posts the feedback with them. A
 * successful post sets RESULT_OK and finishes. Picker results return through onActivityResult
 * under CHOOSE_REQUEST and replace the adapter's list.
 */
package com.dradarel.userclient.uis.activities.mine;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.SelectPictureAdapter;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.PictureAndVideoDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * 留言反馈
 */

public class LeaveMessageActivity extends BaseHeaderActivity {
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    /**
     * The header id comes from top.zibin.luban.R, and ImmersionBar uses this view as the title
     * bar.
     */
    @BindView(top.zibin.luban.R.id.root_head)
    RelativeLayout rootHead;

    private SelectPictureAdapter mSelectPictureAdapter;
    private PictureAndVideoDialog mPictureAndVideoDialog;
    /**
     * Request code shared by both picker modes, so onActivityResult treats image and video results
     * the same way.
     */
    private final int CHOOSE_REQUEST = 19;
    /**
     * Replaced as a whole by each picker result, never appended to.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Treats rootHead as the title bar for the status-bar layout and switches status-bar text
        // to dark.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        setRigthtxt("提交");
        mRvFile.setLayoutManager(new GridLayoutManager(this, 3));
        mSelectPictureAdapter = new SelectPictureAdapter(new SelectPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onAddPicClick() {
                String[] PERMISSIONS = {
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                };
                // selectFile is handed to checkPermission together with both storage permissions,
                // so the picker is reached only through that check.
                checkPermission(() -> selectFile(), "添加文件需要相应权限", PERMISSIONS);

            }
        });
        mRvFile.setAdapter(mSelectPictureAdapter);
    }

    @Override
    protected String getTitleText() {
        return "留言反馈";
    }

    final void selectFile() {
        // The chooser dialog and its listener are created once and then reused on later taps.
        if (mPictureAndVideoDialog == null) {
            mPictureAndVideoDialog = new PictureAndVideoDialog(this);
            mPictureAndVideoDialog.setSelectListener(new PictureAndVideoDialog.SelectListener() {
                @Override
                public void selectPicture() {
                    // Opens the image gallery with at most 3 picks, no camera, compression on and
                    // 160x160 previews. The adapter's current pictures are preselected, so earlier
                    // choices survive a reopen.
                    PictureSelector.create(LeaveMessageActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(3)
                            .previewVideo(false)
                            .isCamera(false)
                            .compress(true)
                            .glideOverride(160, 160)
                            .selectionMedia(mSelectPictureAdapter.getPictureList())
                            .forResult(CHOOSE_REQUEST);
                    mPictureAndVideoDialog.dismiss();
                }

                @Override
                public void selectVideo() {
                    // Opens the video gallery with at most 3 clips of up to 15 seconds each, with
                    // the adapter's current videos preselected.
                    PictureSelector.create(LeaveMessageActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .maxSelectNum(3)
                            .compress(true)
                            .glideOverride(160, 160)
                            .isCamera(false)
                            .videoMaxSecond(15)
                            .selectionMedia(mSelectPictureAdapter.getVideoList())
                            .forResult(CHOOSE_REQUEST);
                    mPictureAndVideoDialog.dismiss();
                }
            });
        }

        mPictureAndVideoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: a cancelled pick or another request code leaves the current
        // attachments unchanged.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            mSelectPictureAdapter.setList(selectList);
            mSelectPictureAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.pre_tv_operate)
    public void commitFile() {
        // Empty text returns before the progress dialog appears, so there is nothing to hide.
        if (StringUtils.getText(mEtMessage).isEmpty()) {
            ToastUtil.showMessage("请填写反馈内容");
            return;
        }
        // Every path after this point hides the progress dialog: the size failure, the upload
        // error, and both outcomes of commitFeed.
        this.showProgressDialog(null);
        List<File> list = new ArrayList<>();
        // Files are built from the adapter's data, not from selectList.
        for (LocalMedia localMedia : mSelectPictureAdapter.getData()) {
            list.add(new File(localMedia.getPath()));
        }

        for (File item : list) {
            // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. A single larger file aborts the
            // whole submit before anything is uploaded.
            if (item.length() > 100 * 1024 * 1024) {
                hideProgress();
                ToastUtil.showMessage("单个文件最大为100m");
                return;
            }
        }
        // With no attachments, the upload is skipped and a null key string is sent.
        if (Lists.isEmpty(list)) {
            commitFeed(null);
        } else {
            ZZService.getInstance()
                    .uploadFilesNoCompress(list)
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<List<UploadEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            ToastUtil.showMessage(ex.getDisplayMessage());
                            hideProgress();
                        }

                        @Override
                        public void onNext(List<UploadEntity> items) {
                            // Each key gets a trailing comma. For example, keys k1 and k2 become
                            // "k1,k2,", and an empty result list gives "".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (UploadEntity item : items) {
                                stringBuilder.append(item.getKey() + ",");
                            }
                            // The progress dialog stays up here, and commitFeed hides it when the
                            // post finishes.
                            commitFeed(stringBuilder.toString());
                        }
                    });
        }
    }

    /**
     * Posts the fixed category "反馈", the message text re-read from the field, and the joined keys
     * or null.
     */
    private void commitFeed(String fileKeys) {
        ZZService.getInstance()
                .addFeedback("反馈", StringUtils.getText(mEtMessage), fileKeys)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        ToastUtil.showMessage("提交成功");
                        // RESULT_OK tells the calling screen that feedback was submitted before
                        // this one closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}

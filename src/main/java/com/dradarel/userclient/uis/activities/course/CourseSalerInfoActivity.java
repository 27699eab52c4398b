/*
 * Shows the user's course distribution centre: earnings totals, a QR code for their distribution
 * link, and entry points for team management and withdrawal. initViews sets up the scroll-driven
 * header and calls getInfo, and its response goes to initData, which fills the views, builds the
 * QR bitmap into QRimg and records in isBind whether a bank account is bound. Clicks go through
 * clickEvent; the withdraw and bind-bank screens share extra_request, so a successful return calls
 * getInfo again. Long-pressing the QR offers to save QRimg, either at once or after the storage
 * permission answer arrives in onRequestPermissionsResult.
 */
package com.dradarel.userclient.uis.activities.course;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseSalerInfo;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.SavePhoto;
import com.dradarel.userclient.utils.ToastUtil;
import com.dradarel.userclient.utils.ZXingUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.math.BigDecimal;

/**
 * 课程带货中心
 */
public class CourseSalerInfoActivity extends BaseSwipeBackActivity {

    /**
     * Filled from the layout by the matching view binding class and set back to null by its
     * unbind.
     */
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_able_money)
    TextView tvAbleMoney;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_detail)
    TextView tvAllDetail;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_withdraw_detail)
    TextView tvWithdrawDetail;
    @BindView(R.id.tv_got_money)
    TextView tvGotMoney;
    @BindView(R.id.tv_got_detail)
    TextView tvGotDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.img_back_top)
    ImageView imgBackTop;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.ll_scan)
    View llScan;
    /**
     * Last QR bitmap made in initData, and the one both save paths write; it stays null until
     * initData has generated a QR.
     */
    private Bitmap QRimg;
    /**
     * Copied from the server response in initData; it is false until the first response arrives,
     * so an early withdraw tap opens the bind-bank screen.
     */
    private boolean isBind;
    /**
     * Shared request code for the withdraw and bind-bank screens, checked in onActivityResult.
     */
    private final int extra_request = 1;

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        transparentStatusBar();
        // View.OnScrollChangeListener needs API 23, so on older devices the header keeps whatever
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // i1 is the new vertical scroll offset in pixels: at 200 the header is shown,
                    // and at 135 or less it is hidden again; the visibility checks skip redundant
                    // setVisibility calls.
                    if (i1 > 135) {
                        if (flHead.getVisibility() == View.GONE)
                            flHead.setVisibility(View.VISIBLE);
                    } else {
                        if (flHead.getVisibility() == View.VISIBLE)
                            flHead.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Loads the data right after the views are set up; the progress dialog stays up until the
        // request ends.
        getInfo();
    }

    @OnClick({R.id.img_back,
            R.id.tv_get_money,
            R.id.tv_manage,
            R.id.tv_all_detail,
            R.id.tv_withdraw_detail,
            R.id.tv_got_detail,
            R.id.img_back_top})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back_top:
                onBackPressed();
                break;
            case R.id.tv_manage:
                startActivity(new Intent(this, CourseSalerGroupActivity.class));
                break;
            case R.id.tv_get_money:
                // isBind comes from the last loaded info. Without a bound account the user is sent
                // to bind one first, and both branches use extra_request, so a RESULT_OK return
                // reloads the figures.
                if (isBind) {
                    startActivityForResult(new Intent(this, WithDrawActivity.class), extra_request);
                } else {
                    ToastUtil.showMessage("检测到您账号尚未设置银行账户信息，请先绑定银行账户后再进行提现操作");
                    startActivityForResult(new Intent(this, BindBankActivity.class), extra_request);
                }
                break;
            case R.id.tv_all_detail:
                startActivity(CourseBillDetailActivity.navigate(this, 0));
                break;
            case R.id.tv_withdraw_detail:
            // Both withdrawal-related detail links open the same bill list with argument 1, while
            // the total link uses 0.
            case R.id.tv_got_detail:
                startActivity(CourseBillDetailActivity.navigate(this, 1));
                break;
        }
    }

    /**
     * 获取分销中心信息
     */
    private void getInfo() {
        showProgressDialog(null);
        // On error only the dialog is hidden and the views keep their previous values; on success
        // initData redraws everything from the response.
        ZZService.getInstance().getDistributionInfo()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseSalerInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }

                    @Override
                    public void onNext(CourseSalerInfo courseSalerInfo) {
                        hideProgress();
                        initData(courseSalerInfo);
                    }
                });
    }

    private void initData(CourseSalerInfo courseSalerInfo) {
        // The head image load only serves as a trigger. Whether it succeeds or fails, a 200 by 200
        // QR of the distribution URL is generated into QRimg and shown in imgScan, and the avatar
        // bitmap itself is never drawn. An empty head URL falls back to the launcher icon.
        Glide.with(this).asBitmap()
                .load(TextUtils.isEmpty(courseSalerInfo.getHeadUrl()) ? R.mipmap.icon_launcher : courseSalerInfo.getHeadUrl())
                .placeholder(R.mipmap.icon_launcher)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        QRimg = ZXingUtils.createQRImage(courseSalerInfo.getDistributionUrl(), 200, 200);
                        imgScan.setImageBitmap(QRimg);
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the QR is shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        // Returning false hands the bitmap on to the SimpleTarget below, which
                        // builds the QR.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        QRimg = ZXingUtils.createQRImage(courseSalerInfo.getDistributionUrl(), 200, 200);
                        imgScan.setImageBitmap(QRimg);
                    }
                });
        // Registered again on every initData call, replacing the previous listener.
        imgScan.setOnLongClickListener(view -> {
            new AlertDialog.Builder(CourseSalerInfoActivity.this)
                    .setMessage("是否保存图片")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        final String[] PERMISSIONS_STORAGE = {
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        //检测是否有写的权限
                        int permission = ContextCompat.checkSelfPermission(CourseSalerInfoActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Without permission the save waits for the answer to the request, in
                        // onRequestPermissionsResult.
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            // 没有写的权限，去申请写的权限，会弹出对话框
                            ActivityCompat.requestPermissions(CourseSalerInfoActivity.this, PERMISSIONS_STORAGE, 1);
                            return;
                        }
                        // 保存图片
                        SavePhoto savePhoto = new SavePhoto(CourseSalerInfoActivity.this);
                        // The file name is the current time in milliseconds, so each save gets a
                        // new name.
                        savePhoto.saveBitmap(QRimg, System.currentTimeMillis() + "");
                    })
                    .setOnCancelListener(dialog -> dialog.dismiss())
                    .create()
                    .show();

            // Returning false leaves the long press unconsumed.
            return false;
        });
        tvAllMoney.setText(courseSalerInfo.getTotal());
        // Only the exact string "0.00" hides a detail link; INVISIBLE keeps its space, so the row
        // layout does not shift.
        tvAllDetail.setVisibility("0.00".equals(courseSalerInfo.getTotal()) ? View.INVISIBLE : View.VISIBLE);
        tvGotMoney.setText(courseSalerInfo.getTakedMoney());
        tvGotDetail.setVisibility("0.00".equals(courseSalerInfo.getTakedMoney()) ? View.INVISIBLE : View.VISIBLE);
        tvWithdraw.setText(courseSalerInfo.getTakingMoney());
        tvWithdrawDetail.setVisibility("0.00".equals(courseSalerInfo.getTakingMoney()) ? View.INVISIBLE : View.VISIBLE);
        tvAbleMoney.setText(courseSalerInfo.getAvailableMoney());
        // Compares the available amount as a decimal: "0.00" or a negative value hides the
        // withdraw button, while "12.50" leaves it as it was.
        if (new BigDecimal(courseSalerInfo.getAvailableMoney()).compareTo(BigDecimal.ZERO) <= 0) {
            tvGetMoney.setVisibility(View.INVISIBLE);
        }
        // The specification is rendered as rich text only when it is non-empty; images show the
        // loading drawable both while loading and on error.
        if (!TextUtils.isEmpty(courseSalerInfo.getSpecification())) {
            RichText.from(courseSalerInfo.getSpecification().trim())
                    .imageGetter(new DefaultImageGetter())
                    .autoFix(true)
                    .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                    .error(getResources().getDrawable(R.drawable.img_loading))
                    .into(tvDetail);
        }
        tvManage.setText("管理分销团队（" + courseSalerInfo.getMemberCount() + "人)");
        // The scan section appears only for accounts with team permission.
        llScan.setVisibility(courseSalerInfo.isTeamPermission() ? View.VISIBLE : View.GONE);
        isBind = courseSalerInfo.isBindBank();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the withdraw or bind-bank screen reloads the info.
        if (requestCode == extra_request && resultCode == Activity.RESULT_OK) {
            getInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the permission request made in the save dialog; the bitmap saved
        // is whatever QRimg holds at that moment.
        if (requestCode == 1) {
            // 保存图片
            SavePhoto savePhoto = new SavePhoto(CourseSalerInfoActivity.this);
            savePhoto.saveBitmap(QRimg, System.currentTimeMillis() + "");
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public int getContentViewId() {
        // Layout id supplied to the base activity for this screen.
        return R.layout.activity_sale_course;
    }
}

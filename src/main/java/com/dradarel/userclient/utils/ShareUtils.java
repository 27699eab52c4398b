/*
 * Single enum instance that collects share settings through chained setters and sends them through
 * ShareSDK to QQ, QZone, Sina Weibo, WeChat or WeChat Moments. share(Context) reads the fields set
 * beforehand, fills a reused ShareParams object for the chosen platform, picks or renders an
 * image, then hands off to the platform. The isShareing flag blocks a second call until the
 * listener reports completion, error or cancel. When no image URL is set, a bundled icon is
 * blended onto white and saved to a file, and the listener callbacks delete that file.
 */
package com.dradarel.userclient.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 分享工具类
 */

public enum ShareUtils {
    INSTATNCE;
    @NonNull
    private String mShareType;
    private String title = "示例资讯";
    @NonNull
    private String content;
    private String shareImg;
    @NonNull
    private String shareUrl;
    /**
     * Picks the bundled icon when shareImg is empty; share(Context) maps 0, 1 and 2 to three
     * mipmaps.
     */
    private int imgType;
    private Platform plat;
    /**
     * Created once and reused, so any parameter the current share does not set keeps its value
     * from an earlier share.
     */
    private Platform.ShareParams mShareParams;
    private Context mContext;
    /**
     * Path of the rendered local icon, which delPath deletes when the platform reports back.
     */
    private String filePath;
    /**
     * Set at the start of share(Context) and cleared on every early return there and in each
     * listener callback.
     */
    private boolean isShareing = false;

    public void share(Context context) {
        if (isShareing)
            return;
        isShareing = true;
        // Nothing is shared when both the URL and the content are empty; the flag is reset so a
        // later call is not blocked.
        if (TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(content)) {  //如果没有分享的链接那就不分享
            isShareing = false;
            return;
        }
        mContext = context;
        if (mShareParams == null)
            mShareParams = new Platform.ShareParams();
        // Switching on a null String throws NullPointerException, so setShareType must be called
        // before sharing.
        switch (mShareType) {
            case "QQ":
                plat = ShareSDK.getPlatform(QQ.NAME);
                mShareParams.setSite(shareUrl);
                mShareParams.setTitleUrl(shareUrl);
                mShareParams.setText(content);
                break;
            case "QZOne":
                plat = ShareSDK.getPlatform(QZone.NAME);
                mShareParams.setSite(shareUrl);
                mShareParams.setTitleUrl(shareUrl);
                mShareParams.setText(content);
                break;
            case "Web":
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Weibo gets no link parameters; the URL is appended to the title inside the text
                // instead.
                mShareParams.setText(title + "\n" + shareUrl);
                break;
            case "WeChat":
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setUrl(shareUrl);
                mShareParams.setText(content);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                // WeChat needs its client installed; without it a toast is shown and the guard
                // flag is cleared before returning.
                if (!plat.isClientValid()) {
                    showToast("未安装微信客户端");
                    isShareing = false;
                    return;
                }
                break;
            case "WeChatMoment":
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setUrl(shareUrl);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!plat.isClientValid()) {
                    showToast("未安装微信客户端");
                    isShareing = false;
                    return;
                }
                break;
        }
        // The listener is attached before sharing so that completion, error and cancel all reach
        // the reset and cleanup code.
        plat.setPlatformActionListener(mPlatformActionListener);
        mShareParams.setTitle(title);
        //未设置分享图片时使用本地图标
        if (TextUtils.isEmpty(shareImg)) {
            mShareParams.setImageUrl("");
            int resId = 0;
            switch (imgType) {
                case 0:
                    resId = R.mipmap.icon_morning;
                    break;
                case 1:
                    resId = R.mipmap.icon_article;
                    break;
                case 2:
                    resId = R.mipmap.icon_launcher;
                    break;
            }
            mShareParams.setImageUrl("");
            // The icon is decoded, composited onto white by changeColor, written out by
            // FileUtils.saveBitmap and shared by file path; the image URL is blanked so only the
            // path is used.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmap = changeColor(bitmap);
            filePath = FileUtils.saveBitmap(bitmap, 0);
            mShareParams.setImagePath(filePath);
        } else {
            // A remote image clears any file path left in the reused params by an earlier
            // local-icon share.
            mShareParams.setImagePath(null);
            mShareParams.setImageUrl(shareImg);
        }
        plat.share(mShareParams);
    }

    /**
     * 将图片转换成Uri路径
     *
     * @param resId
     * @return
     */
    private String getResourcesUri(@DrawableRes int resId) {
        Resources resources = mContext.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resId) + "/" +
                resources.getResourceTypeName(resId) + "/" +
                resources.getResourceEntryName(resId);

        return uriPath;

    }

    /**
     * 按分享实体中的信息分享
     */
    public void share(ShareEntity shareEntity,Context context)
    {
        // Unlike share(Context), this overload takes the URL, title and image from the entity but
        // the text from the content field set by setContent. It does not use the isShareing guard.
        if (TextUtils.isEmpty(shareEntity.getShareUrl()) && TextUtils.isEmpty(content))  //如果没有分享的链接那就不分享
            return;
        mContext = context;
        if (mShareParams == null)
            mShareParams = new Platform.ShareParams();
        switch (shareEntity.getShareType()) {
            case "QQ":
                plat = ShareSDK.getPlatform(QQ.NAME);
                mShareParams.setSite( shareEntity.getShareUrl());
                mShareParams.setTitleUrl( shareEntity.getShareUrl());
                mShareParams.setText(content);
                break;
            case "QZOne":
                plat = ShareSDK.getPlatform(QZone.NAME);
                mShareParams.setSite( shareEntity.getShareUrl());
                mShareParams.setTitleUrl( shareEntity.getShareUrl());
                mShareParams.setText(content);
                break;
            case "Web":
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                mShareParams.setText(title + "\n" +  shareEntity.getShareUrl());
                break;
            case "WeChat":
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setUrl( shareEntity.getShareUrl());
                mShareParams.setText(content);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                if (!plat.isClientValid()) {
                    showToast("未安装微信客户端");
                    return;
                }
                break;
            case "WeChatMoment":
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setUrl( shareEntity.getShareUrl());
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!plat.isClientValid()) {
                    showToast("未安装微信客户端");
                    return;
                }
                break;
        }
        plat.setPlatformActionListener(mPlatformActionListener);
        mShareParams.setTitle( shareEntity.getTitle());
        // Clears a file path left by an earlier local-icon share; the default image is passed as a
        // decoded bitmap rather than a saved file.
        mShareParams.setImagePath(null);
        if (TextUtils.isEmpty( shareEntity.getShareImg()))
        {
            mShareParams.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_launcher_square));
        } else {
            mShareParams.setImageUrl( shareEntity.getShareImg());
        }
        plat.share(mShareParams);
    }

    public ShareUtils setShareType(@NonNull String shareType) {
        mShareType = shareType;
        return this;
    }

    public ShareUtils setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareUtils setContent(String content) {
        // HtmlUtil strips HTML tags before the text is stored.
        this.content = HtmlUtil.delHTMLTag(content);
        return this;
    }

    public ShareUtils setShareUrl(@NonNull String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public ShareUtils setShareImg(String shareImg) {
        this.shareImg = shareImg;
        return this;
    }

    public ShareUtils setLocalImgType(int imgType) {
        this.imgType = imgType;
        return this;
    }

    /**
     * All three callbacks do the same thing: release the guard and delete any rendered icon file.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {


        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            isShareing = false;
            delPath();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            isShareing = false;
            delPath();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            isShareing = false;
            delPath();
        }
    };

    private void showToast(String text) {
        // RxJava posts the toast on the main thread whatever thread calls this, using the context
        // from the last share call.
        Observable.just(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                });
    }

    private void delPath() {
        if (TextUtils.isEmpty(filePath))
            return;
        // Passes the part of filePath that follows FileUtils.SDPATH; for example, SDPATH followed
        // by "a.png" splits into an empty string and "a.png", so "a.png" is deleted.
        FileUtils.delFile(filePath.split(FileUtils.SDPATH)[1]);
    }
    /**
     * 将图片按透明度混合到白色背景上
     *
     * @param mScaleBitmap
     * @return
     */
    public static Bitmap changeColor(Bitmap mScaleBitmap) {
        if (null == mScaleBitmap) {
            return null;
        }
        // Reads the pixels row by row into a flat array at index y*w + x, then builds a new
        // ARGB_8888 bitmap; the input bitmap is left unchanged and the result is fully opaque.
        int w = mScaleBitmap.getWidth();
        int h = mScaleBitmap.getHeight();
        int[] pixels = new int[w * h];

        for (int i = 0, p = 0; i < h; i++) {
            for (int j = 0; j < w; j++, p++) {
                int pixel = mScaleBitmap.getPixel(j, i);
                pixels[p] = getMixtureWhite(pixel);
            }
        }
        mScaleBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return mScaleBitmap;
    }

    /**
     * 白色渐变计算
     *
     * @param pixel
     * @return
     */
    private static int getMixtureWhite(int pixel) {
        //透明度取值 0~255
        int alpha = Color.alpha(pixel);
        //R G B 色值 0~255
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);

        //白色为底的计算方式
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);

        // Color.rgb sets alpha to 255, so the transparency is now baked into the colour.
        int mixResult = Color.rgb(red, green, blue);
        return mixResult;
    }


    /**
     * 白色渐变 单个色值计算
     *
     * @param originColor
     * @return
     */
    private static int getSingleMixtureWhite(int originColor, int alpha) {
        int resultColor;
        //        白色为底的计算方式
        resultColor = originColor * alpha / 255 + 255 - alpha;

        // The clamp keeps the channel within 0–255 for Color.rgb.
        if (resultColor > 255) {
            resultColor = 255;
        }
        return resultColor;
    }
}

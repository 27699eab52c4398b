/*
 * Static helpers that start Glide loads into an ImageView: plain, circle-cropped or with rounded
 * corners. Each helper picks a RequestManager through with, adds options and calls into. Glide's
 * into also cancels any earlier load into the same view. The overloads without a Context tie the
 * request to the lifecycle of the view's host.
 */
package com.leo.afbaselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. Without a context the ImageView's own is used; a placeholder, where
 * given, also shows when loading fails.
 */
public class GlideUtils {

    private static RequestManager with(Context context, ImageView imageView) {
        // Glide.with(view) finds the fragment or activity that hosts the view, so the load stops
        // with it; with a Context, the request follows that context's lifecycle.
        return context != null ? Glide.with(context) : Glide.with(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        with(context, imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        // The same resource serves as the placeholder while loading and as the image on failure.
        with(null, imageView).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        with(context, imageView).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // Uses Glide's own CircleCrop, not GlideCircleTransform.
        with(context, imageView).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        loadCircleImage(null, url, imageView);
    }

    public static void loadCircleImage(String url, int placeholder, ImageView imageView) {
        with(null, imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * radius in dp; the image is center-cropped first.
     */
    public static void loadRoundImage(String url, int placeholder, ImageView imageView, int radius) {
        // CenterCrop runs first so the corners are rounded on the final cropped bitmap. dp2px uses
        // the system density, e.g. 4 dp at density 3 gives 12 px.
        with(null, imageView).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(radius)))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadRoundImage(String url, ImageView imageView, int radius) {
        // Same transforms as above, with no placeholder or error image.
        with(null, imageView).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(radius))))
                .into(imageView);
    }
}

/*
 * Treats each banner item as a Banner, cast without a check, and passes its picture URL, the
 * def_banner resource and the view to GlideUtils.loadImage.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.widget.ImageView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.Banner;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object url, ImageView imageView) {
        GlideUtils.loadImage(((Banner)url).getPicUrl(), R.mipmap.def_banner,imageView);
    }
}

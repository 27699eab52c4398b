/*
 * Feeds a ViewPager with one center-cropped ImageView per cover attachment, loading each URL
 * through GlideUtils. Pages are built on demand in instantiateItem and removed in destroyItem, and
 * the ImageView itself is the page key that isViewFromObject compares by identity.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.entity.ServiceProductEntity;

import java.util.List;

public class ServiceProductImgPagerAdapter extends PagerAdapter {

    private List<ServiceProductEntity.CoverAttachmentsEntity> mDatas;
    private Context mContext;

    public ServiceProductImgPagerAdapter(Context context, List<ServiceProductEntity.CoverAttachmentsEntity> datas) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list is read live, so it must be non-null; the pager only sees changes to it after
        // notifyDataSetChanged.
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches instantiateItem, which returns an ImageView for each page.
        container.removeView((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        GlideUtils.loadImage(mContext, mDatas.get(position).getUrl(), imageView);

        container.addView(imageView);
        return imageView;
    }

}

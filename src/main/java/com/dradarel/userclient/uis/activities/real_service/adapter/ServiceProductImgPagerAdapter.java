/*
 * Pages through a product's cover images. instantiateItem creates a new center-cropped ImageView
 * per page, loads the attachment URL into it through GlideUtils, adds it to the container and
 * returns it as the page key. Because the key is the view itself, isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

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
        // The list is kept by reference, not copied, so getCount follows later changes to the
        // caller's list.
        mDatas = datas;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key from instantiateItem is the ImageView, so casting it back is how the page's view
        // is found for removal.
        container.removeView((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewPager.LayoutParams.MATCH_PARENT;
        params.height = ViewPager.LayoutParams.MATCH_PARENT;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImage(mContext, mDatas.get(position).getUrl(), imageView);
        container.addView(imageView);
        return imageView;
    }
}

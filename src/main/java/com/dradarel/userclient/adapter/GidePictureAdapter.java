/*
 * Pages through a fixed list of ImageViews. Each image is added to the pager as its own page view
 * and removed when the pager discards it. Tapping the last image starts MainActivity.
 */
package com.dradarel.userclient.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dradarel.userclient.uis.activities.MainActivity;

import java.util.List;

public class GidePictureAdapter extends PagerAdapter {
    List<ImageView> list;

    public GidePictureAdapter(List<ImageView> ls) {
        this.list = ls;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the ImageView itself, so an identity check matches a page to its
        // view.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = list.get(position);
        container.addView(image);
        if (position == list.size() - 1) {//最后一个
            image.setOnClickListener(v -> image.getContext().startActivity(new Intent(image.getContext(), MainActivity.class)));
        }
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view detaches it from the container, so the same ImageView can be added
        // again when its page is recreated.
        container.removeView((View) object);
    }
}

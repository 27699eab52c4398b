/*
 * Serves a caller-built list of views as pager pages. instantiateItem attaches the view at the
 * requested position and returns it as the key, which isViewFromObject matches by identity.
 * destroyItem detaches that view again.
 */
package com.dradarel.userclient.uis.adapter.new_version;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotLabelAdapter extends PagerAdapter {

    List<View> views=new ArrayList<>();

    public HotLabelAdapter(List<View> views) {
        // The passed list replaces the empty initial one and is shared with the caller, not
        // copied.
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    // 判断是否由对象生成界面
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }

    @Override
    // 构建和初始化组件视图
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    // 销毁视图組件
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}

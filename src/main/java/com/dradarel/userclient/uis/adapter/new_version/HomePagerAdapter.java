/*
 * Pages through a list of views the caller builds beforehand. For each page it adds the view at
 * that position to the container and uses that same view as the page key. It removes the view
 * again when the pager discards the page.
 */
package com.dradarel.userclient.uis.adapter.new_version;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends PagerAdapter {

    List<View> views=new ArrayList<>();

    public HomePagerAdapter(List<View> views) {
        // Keeps the caller's own list, so getCount reflects any later changes the caller makes to
        // it.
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

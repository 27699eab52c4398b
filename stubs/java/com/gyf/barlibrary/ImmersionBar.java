// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): the members this app calls, passed on to the served ImmersionBar 3.x.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static void setTitleBar(Activity activity, View... views) {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, views);
    }

    public ImmersionBar titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public void init() {
        bar.init();
    }
}

package com.leo.afbaselibrary.mvp.presenters;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.leo.afbaselibrary.utils.ToastUtils;

/**
 * Presenter bound to the screen that owns it; onDestroy drops the screen.
 */
public class BasePresenter {
    protected FragmentActivity mActivity;

    public BasePresenter(FragmentActivity activity) {
        mActivity = activity;
    }

    protected void showToast(String msg) {
        if (mActivity != null) {
            ToastUtils.showToast(mActivity, msg, Toast.LENGTH_SHORT);
        }
    }

    public void onDestroy() {
        mActivity = null;
    }
}

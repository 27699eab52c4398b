package com.leo.afbaselibrary.uis.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.afbaselibrary.utils.ToastUtils;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. onCreate sets the layout of getContentViewId(), binds the ButterKnife
 * views and calls init(savedInstanceState); the activity title is getPageName(). Gives the
 * screens progress dialogs, toasts, starting screens by class, runtime permissions and
 * bindLifeCycle(), which ends a stream when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int REQUEST_PERMISSIONS = 0x5e1;

    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();
    private ProgressDialog mProgressDialog;
    private CheckPermListener mPermListener;
    private String mPermTips;

    public abstract int getContentViewId();

    /**
     * Name of the screen, used as the activity title.
     */
    public abstract String getPageName();

    /**
     * Runs once the layout is set and its views are bound.
     */
    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init(savedInstanceState);
        setTitle(getPageName());
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        hideProgress();
        super.onDestroy();
    }

    /**
     * Ends the stream (the observer gets onComplete and the source is disposed) when this activity
     * is destroyed; a stream composed after that ends at once.
     */
    public <T> ObservableTransformer<T, T> bindLifeCycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onClick(View v) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * A modal progress dialog with the message (or a default one when null); one at a time.
     */
    public void showProgressDialog(String msg) {
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? "请稍候..." : msg);
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Calls listener.agreeAllPermission() once every permission is granted, asking for the missing
     * ones first; if any is refused, tips is shown with a way to the app's settings and the
     * listener is not called.
     */
    public void checkPermission(CheckPermListener listener, String tips, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.agreeAllPermission();
            return;
        }
        mPermListener = listener;
        mPermTips = tips;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) return;
        CheckPermListener listener = mPermListener;
        mPermListener = null;
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) all = false;
        }
        if (all) {
            if (listener != null) listener.agreeAllPermission();
        } else if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(TextUtils.isEmpty(mPermTips) ? "缺少必要的权限" : mPermTips)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", (dialog, which) -> startActivity(new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))))
                    .show();
        }
    }

    /**
     * versionName of the installed app, "" when it cannot be read.
     */
    public String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Lets the layout run under a transparent status bar.
     */
    public void transparentStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    public void setTranslucentStatus(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public interface CheckPermListener {
        void agreeAllPermission();
    }
}

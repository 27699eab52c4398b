/*
 * RxJava observer base that turns any failure from an API call into an ApiException carrying a
 * numeric code and a Chinese display message, then hands it to the subclass through onResultError.
 * onError first steps down the cause chain with getThrowable, classifies the chosen exception by
 * type, and routes it through error, which builds, prints and delivers the ApiException. For a
 * ResultException, resultError then runs and, for certain server codes, posts a logout event and
 * opens an activity resolved by class name. Subclasses supply onNext and onResultError.
 */
package com.leo.afbaselibrary.nets.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.leo.afbaselibrary.events.LoginoutEvent;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.nets.exceptions.NoNetworkException;
import com.leo.afbaselibrary.nets.exceptions.ResultException;
import com.leo.afbaselibrary.utils.ActivityUtil;
import com.leo.afbaselibrary.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class AbsAPICallback<T> extends DisposableObserver<T> {
    public final String networkMsg = "服务器开小差";
    public final String parseMsg = "数据解析出错";
    public final String net_connection = "网络连接错误";
    public final String socketTimeOut = "连接超时";
    public final String unknownMsg = "未知错误";
    public final String noNetwork = "请检查您的网络是否已连接";

    protected AbsAPICallback() {
    }


    /**
     * Receives each classified failure, exactly once per onError call, before any navigation done
     * by resultError.
     */
    protected abstract void onResultError(final ApiException ex);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // The type checks below test the exception picked by getThrowable, which may be a wrapper
        // rather than the exception passed in.
        e = getThrowable(e);
        if (e instanceof HttpException) {
            // The HTTP status becomes the code, while the display text is the same generic server
            // message for every status.
            error(e, ((HttpException) e).code(), networkMsg);
        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // Server-side business failure, so its own code and message go straight to the UI.
            error(e, resultException.getErrCode(), resultException.getMessage());
            // Runs after onResultError, so the subclass has already handled the error before any
            // navigation starts.
            resultError(resultException);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Parse failures share code 1001 with connection failures, so only the message tells
            // them apart.
            error(e, 1001, parseMsg);
        } else if (e instanceof ConnectException) {
            error(e, 1001, net_connection);
        } else if (e instanceof SocketTimeoutException) {
            error(e, 1002, socketTimeOut);
        } else if (e instanceof NoNetworkException) {
            error(e, 1003, noNetwork);
        } else {
            // Timeouts and unrecognised failures both use code 1002.
            error(e, 1002, unknownMsg);
        }
    }

    // 返回异常链中最内层原因的上一层异常，无原因时返回自身
    private Throwable getThrowable(Throwable e) {
        Throwable throwable = e;
        // Tracing A caused by B caused by C: the loop ends with e at C and throwable at B, so B is
        // returned; with no cause the loop never runs.
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }
        return throwable;
    }

    private void resultError(ResultException ex) {
        // Codes 1000, 1013 and 1005 post a logout event and then open the named activity; nothing
        // happens when there is no current activity.
        if (ex.getErrCode() == 1000 || ex.getErrCode() == 1013
                || ex.getErrCode() == 1005) {
            try {
                Context activity = ActivityUtil.getCurrentActivity();
                if (activity != null) {
                    EventBus.getDefault().post(new LoginoutEvent());
                    // Class.forName resolves the target at run time, so a missing class throws
                    // here and is caught below instead of failing the build.
                    activity.startActivity(new Intent(activity, Class.forName("com.dradarel.userclient.uis.activities.MainActivity")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Code 4000 opens the same activity with a boolean extra and the clear-task flag, then
        // shows the server message as a short toast.
        if (ex.getErrCode() == 4000) {
            try {
                Context activity = ActivityUtil.getCurrentActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, Class.forName("com.dradarel.userclient.uis.activities.MainActivity"));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("TO_USERFRAGMENT", true);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    ToastUtils.showToast(activity, ex.getMessage(), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void error(Throwable throwable, int resType, String message) {
        final ApiException ex = new ApiException(throwable, resType);
        ex.printStackTrace();
        ex.setDisplayMessage(message);// 用于显示的错误提示信息
        onResultError(ex);
    }
}

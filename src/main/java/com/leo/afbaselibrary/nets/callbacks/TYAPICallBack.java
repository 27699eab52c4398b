/*
 * Variant of the same RxJava error-classifying observer: onError unwraps the cause chain, prints
 * the trace, and maps the failure to an ApiException with a code and display message, which error
 * logs through Logger and passes to onResultError. It has no no-network branch, so a
 * NoNetworkException falls to the unknown case with code 1002. A ResultException with code 1000
 * also opens a login activity resolved by class name and shows a re-login toast.
 */
package com.leo.afbaselibrary.nets.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.nets.exceptions.ResultException;
import com.leo.afbaselibrary.utils.ActivityUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class TYAPICallBack<T> extends DisposableObserver<T> {
    public final String networkMsg = "服务器开小差";
    public final String parseMsg = "数据解析出错";
    public final String net_connection = "网络连接错误";
    public final String socketTimeOut = "连接超时";
    public final String unknownMsg = "未知错误";
    protected TYAPICallBack() {

    }

    protected abstract void onResultError(ApiException ex);


    @Override
    public void onError(Throwable e) {
        e = getThrowable(e);
        // The unwrapped exception is printed here and logged again through Logger inside error.
        e.printStackTrace();
        if (e instanceof HttpException) {
            error(e, ((HttpException) e).code(), networkMsg);
        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            String message = resultException.getMessage();
            error(e, resultException.getErrCode(), message);
            // Navigation runs only after the subclass has already handled the error.
            resultError(resultException);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            error(e, 1001, parseMsg);
        } else if (e instanceof ConnectException) {
            error(e, 1001, net_connection);
        } else if (e instanceof SocketTimeoutException) {
            error(e, 1002, socketTimeOut);
        } else {
            error(e, 1002, unknownMsg);
        }
    }

    // 返回异常链中最内层原因的上一层异常，无原因时返回自身
    private Throwable getThrowable(Throwable e) {
        // Tracing A caused by B caused by C: the loop ends with e at C and throwable at B; with no
        // cause the loop never runs and the input comes back.
        Throwable throwable = e;
        while (e.getCause() != null) {
            throwable = e;
            e = e.getCause();
        }
        return throwable;
    }

    private void resultError(ResultException ex) {
        // Only code 1000 triggers the login redirect; other server codes just reach onResultError.
        if (ex.getErrCode() == 1000) {
            try {
                Context activity = ActivityUtil.getCurrentActivity();
                if (activity != null) {
                    // If the class cannot be found, Class.forName throws, the catch below prints
                    // it, and no toast appears.
                    activity.startActivity(new Intent(activity, Class.forName("com.dorrerio.guangwei.uis.activities.LoginActivity")));
                    Toast.makeText(activity, "请重新登录", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void error(Throwable throwable, int resType, String msg) {
        final ApiException ex = new ApiException(throwable, resType);
        Logger.d(throwable);
        ex.setDisplayMessage(msg);// 用于显示的错误提示信息
        onResultError(ex);
    }


}

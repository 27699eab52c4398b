/*
 * Feeds hand-made throwables to AbsAPICallback.onError and checks the ApiException it hands to
 * onResultError. The helper fail builds a throwaway callback whose onResultError stores the
 * exception in a one-element array, since the anonymous class can only write through an
 * effectively final local; onNext does nothing because only the error path is tested.
 */
package com.leo.afbaselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParseException;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.nets.exceptions.NoNetworkException;
import com.leo.afbaselibrary.nets.exceptions.ResultException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Every failure reaches onResultError as an ApiException with its code and display message.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsAPICallbackTest {

    private static ApiException fail(Throwable error) {
        final ApiException[] got = new ApiException[1];
        new AbsAPICallback<Object>() {
            @Override
            protected void onResultError(ApiException ex) {
                got[0] = ex;
            }

            @Override
            public void onNext(Object o) {
            }
        }.onError(error);
        // If onError does not reach onResultError before returning, this is null and the callers
        // fail with a NullPointerException.
        return got[0];
    }

    private static void assertMapped(Throwable error, int code, String message) {
        ApiException ex = fail(error);
        assertEquals(code, ex.getCode());
        assertEquals(message, ex.getDisplayMessage());
    }

    @Test
    public void mapsEachFailureToItsCodeAndMessage() {
        // A Retrofit error response with status 502 and an empty body; the mapped code is the HTTP
        // status itself.
        HttpException http = new HttpException(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertMapped(http, 502, "服务器开小差");
        assertMapped(new ResultException(1008, "密码错误"), 1008, "密码错误");
        assertMapped(new JsonParseException("bad"), 1001, "数据解析出错");
        assertMapped(new JSONException("bad"), 1001, "数据解析出错");
        assertMapped(new ConnectException("refused"), 1001, "网络连接错误");
        assertMapped(new SocketTimeoutException("timeout"), 1002, "连接超时");
        assertMapped(new NoNetworkException(), 1003, "请检查您的网络是否已连接");
        // An unrecognised throwable shares code 1002 with a timeout, so only the message 未知错误
        // tells the two apart.
        assertMapped(new IllegalStateException("?"), 1002, "未知错误");
    }

    @Test
    public void classifiesTheExceptionJustAboveTheInnermostCause() {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        // The chain is RuntimeException, then SocketTimeoutException, then SocketException; the
        // timeout just above the innermost cause must win, not the outer wrapper nor the innermost
        // socket error, and it becomes the ApiException's cause.
        timeout.initCause(new SocketException("Socket closed"));
        ApiException ex = fail(new RuntimeException(timeout));
        assertEquals(1002, ex.getCode());
        assertEquals("连接超时", ex.getDisplayMessage());
        assertSame(timeout, ex.getCause());
    }
}

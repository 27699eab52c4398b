package com.dradarel.userclient.nets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;

import io.reactivex.Observable;

import org.junit.Test;

/** Login through ZZService against the stand-in server (user 13800000001 / abc123 in server-data/start.json). */
public class LoginTest extends JobTestBase {

    @Test
    public void rightPasswordReturnsTokenThatLaterCallsCarry() {
        Result<LoginResultEntity> login = answer(ZZService.getInstance().login("13800000001", "abc123"));
        assertNull(login.error);
        assertFalse(login.value.getToken().isEmpty());

        ZZNet.getInstance().setToken(login.value.getToken());
        Result<UserEntity> me = answer(ZZService.getInstance().getMyProfileInfo());
        assertNull(me.error);
        assertEquals("13800000001", me.value.getMobile());
        assertEquals(login.value.getObjectId(), me.value.getObjectId());
    }

    @Test
    public void wrongPasswordReachesOnResultErrorWithServerMessage() {
        Result<LoginResultEntity> login = answer(ZZService.getInstance().login("13800000001", "wrong"));
        assertNull(login.value);
        assertNotNull(login.error);
        assertEquals("密码错误", login.error.getDisplayMessage());
    }

    static final class Result<T> {
        T value;
        ApiException error;
        boolean done;
    }

    /** Subscribes the way the screens do and runs the main looper until the answer has arrived. */
    private static <T> Result<T> answer(Observable<T> observable) {
        Result<T> result = new Result<>();
        observable.subscribe(new AbsAPICallback<T>() {
            @Override
            public void onNext(T t) {
                result.value = t;
                result.done = true;
            }

            @Override
            protected void onResultError(ApiException ex) {
                result.error = ex;
                result.done = true;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the server", result.done);
        return result;
    }
}

package com.dradarel.userclient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.LoginResultEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.server.Server;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;

import io.reactivex.Observable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the job tests: the app talks to the server stand-in (started once per JVM, its data put
 * back before each test), and the helpers run the main looper while the app waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /** Users of stubs/server/data/server-data/start.json. */
    protected static final String BOSS = "13800000001", BOSS_PASSWORD = "abc123";
    protected static final String CLERK = "13900000002", CLERK_PASSWORD = "pass456";

    /** The screens of the test, closed after it; a test that builds a screen itself adds its controller. */
    protected static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void serverStandIn() throws Exception {
        if (Server.get() == null) {
            System.setProperty("userclient.server", Server.start());
        }
        Server.reset();
    }

    /**
     * Runs what the test left queued, such as ButterKnife's re-enabling of clicks (a static flag that
     * would stay off in every later test), then closes the screens the test opened, so none stays
     * subscribed to EventBus in the next test.
     */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : screens) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        screens.clear();
    }

    /**
     * Runs the main looper (and its delayed tasks) until the condition holds, for at most 20 s. What
     * is due runs first, as on the main thread, even when the condition already holds: e.g. the
     * re-enabling of clicks that ButterKnife posts on each click.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
    }

    /** Runs the main looper for the given app time, e.g. for a splash screen's timer. */
    protected static void runFor(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
        }
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the activity that `from` asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        try {
            return start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through ZZService and keeps the session the way LoginActivity does. */
    protected static UserEntity loginAs(String mobile, String password) {
        LoginResultEntity login = call(ZZService.getInstance().login(mobile, password));
        ZZNet.getInstance().setToken(login.getToken());
        ZZSharedPreferences.saveToken(ZZNet.getInstance().getToken());
        ZZSharedPreferences.saveLoginResultBean(login);
        UserEntity user = call(ZZService.getInstance().getMyProfileInfo());
        ZZSharedPreferences.saveUserBean(user);
        return user;
    }

    /** Subscribes as the screens do and waits for the answer; a server error fails the test. */
    protected static <T> T call(Observable<T> observable) {
        Object[] result = new Object[2];
        observable.subscribe(new AbsAPICallback<T>() {
            @Override
            public void onNext(T t) {
                result[0] = t;
                result[1] = Boolean.TRUE;
            }

            @Override
            protected void onResultError(ApiException ex) {
                result[1] = ex;
            }
        });
        waitUntil("the server's answer", () -> result[1] != null);
        if (result[1] instanceof ApiException) {
            throw new AssertionError("server error: " + ((ApiException) result[1]).getDisplayMessage());
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

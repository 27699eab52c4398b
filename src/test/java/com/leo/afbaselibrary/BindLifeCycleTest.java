package com.leo.afbaselibrary;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.leo.afbaselibrary.uis.activities.BaseActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A stream composed with bindLifeCycle() runs while the activity lives and ends (completes, its
 * source disposed) when the activity is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class BindLifeCycleTest {

    /**
     * A minimal BaseActivity, so the test can drive the real lifecycle; base_header is any layout
     * that exists.
     */
    public static class ScreenActivity extends BaseActivity {
        @Override
        public int getContentViewId() {
            return R.layout.base_header;
        }

        @Override
        public String getPageName() {
            return "test";
        }

        @Override
        public void init(Bundle savedInstanceState) {
        }
    }

    @Test
    public void streamEndsWhenActivityIsDestroyed() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> observer = source.compose(controller.get().<Integer>bindLifeCycle()).test();

        source.onNext(1);
        // Pause and stop must not end the stream; only destroy does.
        controller.pause().stop();
        source.onNext(2);
        observer.assertValues(1, 2).assertNotComplete();

        controller.destroy();
        observer.assertComplete().assertNoErrors();
        // Completion alone is not enough: the source must also lose its observer, or it would
        // outlive the activity.
        assertFalse(source.hasObservers());

        // composed after the destroy: ends at once
        PublishSubject<Integer> late = PublishSubject.create();
        // After destroy, bindLifeCycle must complete at once rather than wait for a destroy event
        // that will not come again.
        TestObserver<Integer> lateObserver = late.compose(controller.get().<Integer>bindLifeCycle()).test();
        lateObserver.assertComplete().assertNoValues();
        assertFalse(late.hasObservers());
    }
}

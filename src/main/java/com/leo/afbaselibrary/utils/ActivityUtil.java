/*
 * Tracks live activities in a static list ordered by recency. init registers lifecycle callbacks
 * that move an activity to the end when it is created or resumed, and remove it when it is
 * destroyed. The last element is therefore the live activity resumed most recently. Until init
 * runs, getApplication returns null and the list stays empty.
 */
package com.leo.afbaselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the activities that are alive, the last resumed one at the end, once init has registered
 * it with the Application.
 */
public class ActivityUtil {
    private static Application sApplication;
    private static final LinkedList<Activity> sActivities = new LinkedList<>();

    public static void init(Application application) {
        // A repeated call with the same Application does nothing, so the callbacks are registered
        // once; a different Application clears the list and registers again.
        if (sApplication == application) return;
        sApplication = application;
        sActivities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also done on create, so an activity counts as current before its first resume.
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only destroy removes an activity; paused or stopped ones stay, so the current
                // activity may be in the background.
                sActivities.remove(activity);
            }
        });
    }

    private static void toTop(Activity activity) {
        // Removing before adding keeps each activity in the list at most once; e.g. [A, B] becomes
        // [B, A] when A resumes.
        sActivities.remove(activity);
        sActivities.addLast(activity);
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * The activity resumed last that is not destroyed yet, or null.
     */
    public static Activity getCurrentActivity() {
        return sActivities.isEmpty() ? null : sActivities.getLast();
    }

    public static Activity getCurActivity() {
        return getCurrentActivity();
    }
}

/*
 * Sets up process-wide services once in onCreate. The static instance is stored first, so
 * getInstance and getContext work for anything the later steps call. Dagger then injects
 * androidInjector, and the activity tracker, logger and downloader are set up after it.
 */
package com.dradarel.userclient.application;

import android.app.Application;
import android.content.Context;

import com.dradarel.userclient.di.component.component.DaggerAllAppComponent;
import com.dradarel.userclient.di.module.AppModule;
import com.leo.afbaselibrary.utils.ActivityUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The Application: the one instance (getInstance, getContext), the Dagger graph, the tracking of
 * the current activity that the base library reads, the Logger output and FileDownloader.
 */
public class App extends Application implements HasAndroidInjector {
    private static App sInstance;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public static App getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        // Before onCreate has run, sInstance is still null and this call throws a
        // NullPointerException.
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // This injection fills androidInjector, which androidInjector() returns, so any activity
        // or fragment injection depends on it having run.
        DaggerAllAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        ActivityUtil.init(this);
        // Each call adds another log adapter, which is why this runs only once per process, in
        // onCreate.
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

/*
 * Root Dagger component, scoped as a singleton, that combines the Android injection modules with
 * the app's activity, fragment and app modules. inject fills the App's injected members, and
 * getContext hands back the App instance that the graph binds.
 */
package com.dradarel.userclient.di.component.component;

import com.dradarel.userclient.application.App;
import com.dradarel.userclient.di.module.AbstractAllActivityModule;
import com.dradarel.userclient.di.module.AbstractAllFragmentModule;
import com.dradarel.userclient.di.module.AppModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, AbstractAllActivityModule.class, AbstractAllFragmentModule.class, AppModule.class})
public interface AllAppComponent {
    void inject(App app);

    App getContext();
}

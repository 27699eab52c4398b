/*
 * Dagger subcomponent that acts as a member injector for BaseActivity. Dagger implements its
 * nested builder, which takes the activity instance before building the injector.
 */
package com.dradarel.userclient.di.component.component;

import com.leo.afbaselibrary.uis.activities.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    public abstract class BaseBuilder extends AndroidInjector.Builder<BaseActivity> {
    }
}

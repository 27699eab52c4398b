package com.dradarel.userclient.di.component.component;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent declared via AbstractAllFragmentModule, so it inherits bindings from
 * AllAppComponent.
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseFragmentComponent extends AndroidInjector<BaseFragment> {
    // Builder Dagger uses to create an injector for one BaseFragment instance.
    @Subcomponent.Builder
    public abstract class BaseBuilder extends AndroidInjector.Builder<BaseFragment> {
    }
}

/*
 * Registers BaseActivityComponent as a child of any component that installs this module.
 */
package com.dradarel.userclient.di.module;

import com.dradarel.userclient.di.component.component.BaseActivityComponent;

import dagger.Module;

@Module(subcomponents = BaseActivityComponent.class)
public abstract class AbstractAllActivityModule {
}

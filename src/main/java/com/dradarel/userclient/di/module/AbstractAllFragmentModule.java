/*
 * Registers BaseFragmentComponent as a child of any component that installs this module.
 */
package com.dradarel.userclient.di.module;

import com.dradarel.userclient.di.component.component.BaseFragmentComponent;

import dagger.Module;

@Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {
}

/*
 * Registers OnlineClassListFragmentViewModel with Hilt's view model map through two Dagger
 * modules. BindsModule puts the injected instance into a map of ViewModel under a string key, and
 * KeyModule adds the same string to the key set. Both strings equal the class's fully qualified
 * name and must be changed together if the class is renamed or moved.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineClassListFragmentViewModel_HiltModules {
  private OnlineClassListFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.online_class_list.OnlineClassListFragmentViewModel")
    public abstract ViewModel binds(OnlineClassListFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.online_class_list.OnlineClassListFragmentViewModel";
    }
  }
}

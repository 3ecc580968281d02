/*
 * Adds TeacherLoginProfileInfoSelectViewModel to Hilt's ViewModel lookup: BindsModule places the
 * instance in the map keyed by class name, and KeyModule adds the same name to the key set.
 */
package com.solrerel.ui.teacher_login_profile_info_select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeacherLoginProfileInfoSelectViewModel_HiltModules {
  private TeacherLoginProfileInfoSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelectViewModel")
    public abstract ViewModel binds(TeacherLoginProfileInfoSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelectViewModel";
    }
  }
}

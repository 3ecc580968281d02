/*
 * Registers StudentProfileViewModel with Hilt's view model lookup. BindsModule binds the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes
 * that same string to the key set.
 */
package com.solrerel.ui.student_dashboard.ui.student_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentProfileViewModel_HiltModules {
  private StudentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.student_profile.StudentProfileViewModel")
    public abstract ViewModel binds(StudentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is kept identical to the StringKey on BindsModule.binds, so the key set and the map
      // name the same entry.
      return "com.solrerel.ui.student_dashboard.ui.student_profile.StudentProfileViewModel";
    }
  }
}

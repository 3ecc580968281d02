/*
 * Adds StudentDashboardActivityViewModel to Hilt's view model multibindings. BindsModule maps the
 * class-name string key to the injected instance as a ViewModel. KeyModule contributes the same
 * string to the key set, so the map entry and the set entry are listed under one name.
 */
package com.solrerel.ui.student_dashboard.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentDashboardActivityViewModel_HiltModules {
  private StudentDashboardActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.StudentDashboardActivityViewModel")
    public abstract ViewModel binds(StudentDashboardActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey literal on BindsModule.binds.
      return "com.solrerel.ui.student_dashboard.ui.StudentDashboardActivityViewModel";
    }
  }
}

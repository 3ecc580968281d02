/*
 * Two Dagger modules tie TeacherDashboardViewModel to its fully qualified class name. BindsModule
 * maps that name to the injected instance in the string-keyed ViewModel map. KeyModule contributes
 * the same name to the key set, so both multibindings carry one matching entry.
 */
package com.solrerel.ui.teacher_dashboard.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers TeacherDashboardViewModel in Hilt's ViewModel key set and map.
 */
public final class TeacherDashboardViewModel_HiltModules {
  private TeacherDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardViewModel")
    public abstract ViewModel binds(TeacherDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardViewModel";
    }
  }
}

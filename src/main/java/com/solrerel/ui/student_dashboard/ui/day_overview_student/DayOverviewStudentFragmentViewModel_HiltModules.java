/*
 * Registers DayOverviewStudentFragmentViewModel with Hilt's view-model support. BindsModule places
 * it in the string-keyed ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to the key set, so the two literals stay identical.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DayOverviewStudentFragmentViewModel_HiltModules {
  private DayOverviewStudentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.day_overview_student.DayOverviewStudentFragmentViewModel")
    public abstract ViewModel binds(DayOverviewStudentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without creating KeyModule, whose constructor is private.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.day_overview_student.DayOverviewStudentFragmentViewModel";
    }
  }
}

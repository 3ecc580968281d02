/*
 * Registers the daily-exams view model with Hilt through two Dagger modules. KeyModule adds its
 * fully qualified class name to the HiltViewModelMap key set, and BindsModule puts the view model
 * into the HiltViewModelMap under the identical string key.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DayOverviewStudentDailyExamsFragmentViewModel_HiltModules {
  private DayOverviewStudentDailyExamsFragmentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A plain literal that is not derived from the class, so it does not follow a rename or
      // package move; it has the same text as the StringKey in BindsModule.
      return "com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.DayOverviewStudentDailyExamsFragmentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.DayOverviewStudentDailyExamsFragmentViewModel")
    public abstract ViewModel binds(DayOverviewStudentDailyExamsFragmentViewModel vm);
  }
}

/*
 * Registers DailyAssignmentsTeacherViewModel with Hilt's view model lookup. BindsModule places the
 * view model in a ViewModel map under its fully qualified class name, and KeyModule contributes
 * that same name to a key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyAssignmentsTeacherViewModel_HiltModules {
  private DailyAssignmentsTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherViewModel"
    )
    public abstract ViewModel binds(DailyAssignmentsTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds above. If only one of them changes, the two
      // will no longer match.
      return "com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherViewModel";
    }
  }
}

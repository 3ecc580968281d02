/*
 * Registers ExamScheduleTeacherViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a map keyed by the class's full name, and KeyModule adds that
 * same name to a key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamScheduleTeacherViewModel_HiltModules {
  private ExamScheduleTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, or the map entry and the key set
     * name different view models.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.exam_schedule.ExamScheduleTeacherViewModel")
    public abstract ViewModel binds(ExamScheduleTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This adds only the class name to the set marked by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.exam_schedule.ExamScheduleTeacherViewModel";
    }
  }
}

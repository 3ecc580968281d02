/*
 * Registers TeachersExamViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the instance into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to a separate key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeachersExamViewModel_HiltModules {
  private TeachersExamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule.provide must match character for
     * character, or the map entry and the key set will disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamViewModel")
    public abstract ViewModel binds(TeachersExamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamViewModel";
    }
  }
}

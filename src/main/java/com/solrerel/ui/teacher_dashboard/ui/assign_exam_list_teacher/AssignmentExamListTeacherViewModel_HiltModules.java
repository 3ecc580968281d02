/*
 * Registers AssignmentExamListTeacherViewModel with two Dagger modules that share one string key,
 * its fully qualified class name. BindsModule places the injected instance under that key in the
 * ViewModel map. KeyModule adds the same key to the key set, so the two multibindings list the
 * same class name.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AssignmentExamListTeacherViewModel in Hilt's ViewModel key set and map.
 */
public final class AssignmentExamListTeacherViewModel_HiltModules {
  private AssignmentExamListTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.AssignmentExamListTeacherViewModel")
    public abstract ViewModel binds(AssignmentExamListTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.AssignmentExamListTeacherViewModel";
    }
  }
}

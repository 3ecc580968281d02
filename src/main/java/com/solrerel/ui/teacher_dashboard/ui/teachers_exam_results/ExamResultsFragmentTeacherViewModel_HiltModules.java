/*
 * Registers ExamResultsFragmentTeacherViewModel with Hilt's ViewModel lookup through two modules
 * that use the same fully qualified class-name string. BindsModule maps the string to the
 * ViewModel, and KeyModule adds the string to the key set. Keeping the strings identical lets Hilt
 * both list the class and resolve it by that key.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamResultsFragmentTeacherViewModel_HiltModules {
  private ExamResultsFragmentTeacherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map under its class-name key, so a lookup by that key yields an
     * instance built by its Dagger factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.ExamResultsFragmentTeacherViewModel")
    public abstract ViewModel binds(ExamResultsFragmentTeacherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching key to the key set; the private constructors keep these modules from being
     * instantiated.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.ExamResultsFragmentTeacherViewModel";
    }
  }
}

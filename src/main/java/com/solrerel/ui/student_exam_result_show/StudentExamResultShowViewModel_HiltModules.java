/*
 * Registers StudentExamResultShowViewModel with Hilt's view-model lookup. BindsModule maps the
 * view model under its class name, and KeyModule contributes the same name to the key set.
 */
package com.solrerel.ui.student_exam_result_show;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentExamResultShowViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class exists only to hold the nested
   * modules.
   */
  private StudentExamResultShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_exam_result_show.StudentExamResultShowViewModel")
    public abstract ViewModel binds(StudentExamResultShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_exam_result_show.StudentExamResultShowViewModel";
    }
  }
}

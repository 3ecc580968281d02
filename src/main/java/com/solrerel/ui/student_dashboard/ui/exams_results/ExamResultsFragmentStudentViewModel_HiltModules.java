/*
 * Adds ExamResultsFragmentStudentViewModel to Hilt's view model map and to its key set, both under
 * its fully qualified class name. BindsModule binds the concrete view model as a ViewModel, and
 * KeyModule supplies the matching key string.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamResultsFragmentStudentViewModel_HiltModules {
  private ExamResultsFragmentStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal has to equal KeyModule's returned string character for character, or
     * the two registrations no longer line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudentViewModel")
    public abstract ViewModel binds(ExamResultsFragmentStudentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudentViewModel";
    }
  }
}

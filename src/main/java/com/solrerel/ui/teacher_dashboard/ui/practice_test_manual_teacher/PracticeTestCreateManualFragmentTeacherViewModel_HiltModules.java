/*
 * Registers PracticeTestCreateManualFragmentTeacherViewModel with Hilt's view model lookup through
 * two Dagger modules. BindsModule adds the view model to a map of ViewModel keyed by its fully
 * qualified class name. KeyModule adds the same name to a key set. The two strings are written
 * separately, so renaming or moving the class means updating both.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeTestCreateManualFragmentTeacherViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and cannot be
   * instantiated.
   */
  private PracticeTestCreateManualFragmentTeacherViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher.PracticeTestCreateManualFragmentTeacherViewModel")
    public abstract ViewModel binds(
        PracticeTestCreateManualFragmentTeacherViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher.PracticeTestCreateManualFragmentTeacherViewModel";
    }
  }
}

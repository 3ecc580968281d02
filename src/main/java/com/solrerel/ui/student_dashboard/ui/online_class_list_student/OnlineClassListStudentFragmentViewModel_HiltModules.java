/*
 * Registers OnlineClassListStudentFragmentViewModel with Hilt's view model lookup in two halves.
 * BindsModule binds the view model into a ViewModel map keyed by its fully qualified class name,
 * and KeyModule adds the same name to the key set, so the two strings are kept identical.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineClassListStudentFragmentViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; this class only groups the two modules.
   */
  private OnlineClassListStudentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragmentViewModel")
    public abstract ViewModel binds(OnlineClassListStudentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragmentViewModel";
    }
  }
}

/*
 * Registers CreateExamRandomFragmentTeacherViewModel with Hilt's view-model lookup. BindsModule
 * binds the instance into a map under the class's fully qualified name. KeyModule contributes that
 * identical name to the key set used alongside the map.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateExamRandomFragmentTeacherViewModel_HiltModules {
  private CreateExamRandomFragmentTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random.CreateExamRandomFragmentTeacherViewModel")
    public abstract ViewModel binds(CreateExamRandomFragmentTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random.CreateExamRandomFragmentTeacherViewModel";
    }
  }
}

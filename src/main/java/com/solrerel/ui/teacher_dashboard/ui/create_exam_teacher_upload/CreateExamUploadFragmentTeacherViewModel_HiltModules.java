/*
 * Registers CreateExamUploadFragmentTeacherViewModel with Hilt's view model lookup. BindsModule
 * adds the view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateExamUploadFragmentTeacherViewModel_HiltModules {
  private CreateExamUploadFragmentTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload.CreateExamUploadFragmentTeacherViewModel"
    )
    public abstract ViewModel binds(CreateExamUploadFragmentTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, or the key-set entry and
      // the map entry will not match.
      return "com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload.CreateExamUploadFragmentTeacherViewModel";
    }
  }
}

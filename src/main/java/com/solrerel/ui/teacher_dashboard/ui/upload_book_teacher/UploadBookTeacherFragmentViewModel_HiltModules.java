/*
 * Ties UploadBookTeacherFragmentViewModel into Hilt's view-model registry. BindsModule enters the
 * view model into a ViewModel map keyed by its fully qualified class name. KeyModule places that
 * same name into the accompanying key set, so both entries must agree.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadBookTeacherFragmentViewModel_HiltModules {
  private UploadBookTeacherFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If the class is renamed or moved, this key and the string in KeyModule.provide both need
     * updating to stay identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.UploadBookTeacherFragmentViewModel")
    public abstract ViewModel binds(UploadBookTeacherFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.UploadBookTeacherFragmentViewModel";
    }
  }
}

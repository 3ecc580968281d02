/*
 * Presents the upload-book view model's class-name key as a Dagger Factory<String>. create always
 * returns one holder-kept instance. get and provide both delegate to KeyModule.provide, with a
 * non-null check applied to its result.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadBookTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadBookTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw here instead of
    // passing null onward into the set.
    return Preconditions.checkNotNullFromProvides(UploadBookTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploadBookTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadBookTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

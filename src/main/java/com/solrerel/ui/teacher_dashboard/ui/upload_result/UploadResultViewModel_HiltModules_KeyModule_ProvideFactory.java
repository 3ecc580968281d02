/*
 * Supplies the upload-result view model's class-name key as a Dagger Factory<String>. One
 * instance, created lazily in a nested holder, is returned by every create call. Output from
 * KeyModule.provide is checked for null before use.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation of this holder occurs on first access from create, which gives one lazily
   * built, thread-safe instance.
   */
  private static final class InstanceHolder {
    private static final UploadResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

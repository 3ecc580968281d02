/*
 * Supplies the view model key string to Dagger by delegating to KeyModule.provide and rejecting a
 * null result.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadedBookListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadedBookListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the single instance that InstanceHolder
    // creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so Dagger never receives
    // a null key.
    return Preconditions.checkNotNullFromProvides(UploadedBookListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploadedBookListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadedBookListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the ContentBookVideosViewModel key-set name as a Dagger Factory. The create method
 * returns one shared instance, built on first use through the holder class. Both get and provide
 * return the KeyModule string after a not-null check that throws if it is null.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentBookVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentBookVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentBookVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentBookVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentBookVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

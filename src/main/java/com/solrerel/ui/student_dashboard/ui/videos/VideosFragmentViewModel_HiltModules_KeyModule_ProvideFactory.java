/*
 * Wraps KeyModule.provide as a Dagger Factory of the VideosFragmentViewModel class name. It uses
 * one shared instance and applies a null check on each call.
 */
package com.solrerel.ui.student_dashboard.ui.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same instance on every call; the factory has no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(VideosFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideosFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

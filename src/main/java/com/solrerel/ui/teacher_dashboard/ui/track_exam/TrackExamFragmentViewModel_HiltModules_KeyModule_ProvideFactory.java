/*
 * Wraps KeyModule.provide in a Dagger Factory<String> so the track-exam view-model key can be
 * contributed to a set. A single shared instance serves every create call. The returned string is
 * checked for null before it is handed out.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackExamFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, relying on JVM class
   * initialisation to make this happen exactly once.
   */
  private static final class InstanceHolder {
    private static final TrackExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the AnnouncementTeacherViewModel key string from KeyModule.provide as a Dagger Factory.
 * get() delegates to the static provide(), which rejects a null result.
 */
package com.solrerel.ui.teacher_dashboard.ui.announcements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this single shared instance once, on first access through create(), and every
   * later call reuses it.
   */
  private static final class InstanceHolder {
    private static final AnnouncementTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package com.solrerel.ui.student_dashboard.ui.announcements_student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AnnouncementStudentViewModel key string. create always returns one lazily
 * built instance. get and provide both return KeyModule.provide's result, which
 * checkNotNullFromProvides rejects if it is null.
 */
public final class AnnouncementStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization builds this on the first create call.
     */
    private static final AnnouncementStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package com.solrerel.ui.student_dashboard.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the StudentDashboardActivityViewModel key string. Every create call returns
 * the single INSTANCE. get and provide both return KeyModule.provide's value after a null check
 * that throws if it is null.
 */
public final class StudentDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentDashboardActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create call through class initialization.
     */
    private static final StudentDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

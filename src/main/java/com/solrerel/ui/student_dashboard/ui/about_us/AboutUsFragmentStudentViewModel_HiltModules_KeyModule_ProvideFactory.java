package com.solrerel.ui.student_dashboard.ui.about_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AboutUsFragmentStudentViewModel key string as a Dagger Factory. create hands out
 * one shared instance from the holder class. provide forwards KeyModule.provide's result through a
 * check that fails on null.
 */
public final class AboutUsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutUsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutUsFragmentStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first touches this holder.
     */
    private static final AboutUsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutUsFragmentStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the DssStudentListFragmentViewModel key string as a Factory<String>. The lazily created
 * singleton in InstanceHolder means that each create() call returns the same object. Both get and
 * provide delegate to KeyModule.provide and check the result with checkNotNullFromProvides, which
 * throws on null rather than passing a null key on.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DssStudentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DssStudentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DssStudentListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DssStudentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DssStudentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the AssignmentExamListTeacherViewModel key string from KeyModule.provide through Dagger's
 * Factory interface. get() and the static provide() both return the string after a not-null check.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignmentExamListTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentExamListTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignmentExamListTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only once, the first time create() reads it, so every caller
   * shares one factory object.
   */
  private static final class InstanceHolder {
    private static final AssignmentExamListTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentExamListTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

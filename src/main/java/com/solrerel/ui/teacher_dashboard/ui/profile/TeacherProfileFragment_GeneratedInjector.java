/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * TeacherProfileFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile;

public interface TeacherProfileFragment_GeneratedInjector {
  void injectTeacherProfileFragment(TeacherProfileFragment teacherProfileFragment);
}

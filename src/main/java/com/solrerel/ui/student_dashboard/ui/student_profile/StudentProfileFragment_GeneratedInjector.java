/*
 * Declares the hook through which Hilt injects dependencies into a StudentProfileFragment.
 */
package com.solrerel.ui.student_dashboard.ui.student_profile;

public interface StudentProfileFragment_GeneratedInjector {
  void injectStudentProfileFragment(StudentProfileFragment studentProfileFragment);
}

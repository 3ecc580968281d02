/*
 * Declares the hook through which Hilt injects dependencies into a TeachersExamsFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams;

public interface TeachersExamsFragment_GeneratedInjector {
  void injectTeachersExamsFragment(TeachersExamsFragment teachersExamsFragment);
}

/*
 * Declares the method a Dagger component implements to inject dependencies into a given
 * PracticeTestCreateManualFragmentTeacher.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher;

public interface PracticeTestCreateManualFragmentTeacher_GeneratedInjector {
  void injectPracticeTestCreateManualFragmentTeacher(
      PracticeTestCreateManualFragmentTeacher practiceTestCreateManualFragmentTeacher);
}

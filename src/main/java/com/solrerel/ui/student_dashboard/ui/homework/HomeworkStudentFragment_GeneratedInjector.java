/*
 * Hook used by a Hilt component to inject dependencies into a HomeworkStudentFragment.
 */
package com.solrerel.ui.student_dashboard.ui.homework;

public interface HomeworkStudentFragment_GeneratedInjector {
  void injectHomeworkStudentFragment(HomeworkStudentFragment homeworkStudentFragment);
}

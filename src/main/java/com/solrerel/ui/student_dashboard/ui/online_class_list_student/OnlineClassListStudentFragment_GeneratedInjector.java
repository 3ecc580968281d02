/*
 * Declares the hook through which Hilt injects dependencies into an
 * OnlineClassListStudentFragment.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student;

public interface OnlineClassListStudentFragment_GeneratedInjector {
  void injectOnlineClassListStudentFragment(OnlineClassListStudentFragment onlineClassListStudentFragment);
}

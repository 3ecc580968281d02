/*
 * Declares the hook the graph calls to inject ClassTeacherFragment's members.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher;

public interface ClassTeacherFragment_GeneratedInjector {
  void injectClassTeacherFragment(ClassTeacherFragment classTeacherFragment);
}

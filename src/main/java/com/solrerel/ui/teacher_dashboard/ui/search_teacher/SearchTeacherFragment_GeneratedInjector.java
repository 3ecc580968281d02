/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * SearchTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher;

public interface SearchTeacherFragment_GeneratedInjector {
  void injectSearchTeacherFragment(SearchTeacherFragment searchTeacherFragment);
}

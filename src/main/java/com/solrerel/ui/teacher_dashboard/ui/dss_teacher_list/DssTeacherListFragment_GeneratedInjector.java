/*
 * Declares the single hook that injects dependencies into a DssTeacherListFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list;

public interface DssTeacherListFragment_GeneratedInjector {
  void injectDssTeacherListFragment(DssTeacherListFragment dssTeacherListFragment);
}

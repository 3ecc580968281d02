/*
 * Hook through which Hilt's component injects the fields of a DssStudentListFragment.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list;

public interface DssStudentListFragment_GeneratedInjector {
  void injectDssStudentListFragment(DssStudentListFragment dssStudentListFragment);
}

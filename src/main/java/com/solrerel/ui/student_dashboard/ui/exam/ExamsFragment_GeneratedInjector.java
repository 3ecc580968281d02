/*
 * Hook through which Hilt's component injects the fields of an ExamsFragment.
 */
package com.solrerel.ui.student_dashboard.ui.exam;

public interface ExamsFragment_GeneratedInjector {
  void injectExamsFragment(ExamsFragment examsFragment);
}

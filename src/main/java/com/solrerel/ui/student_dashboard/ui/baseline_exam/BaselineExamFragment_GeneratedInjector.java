/*
 * Declares the method a Hilt component implements to inject members into BaselineExamFragment.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam;

public interface BaselineExamFragment_GeneratedInjector {
  void injectBaselineExamFragment(BaselineExamFragment baselineExamFragment);
}

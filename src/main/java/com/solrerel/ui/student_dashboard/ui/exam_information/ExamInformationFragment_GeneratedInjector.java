/*
 * Hook through which Hilt's component injects an ExamInformationFragment's fields.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information;

public interface ExamInformationFragment_GeneratedInjector {
  void injectExamInformationFragment(ExamInformationFragment examInformationFragment);
}

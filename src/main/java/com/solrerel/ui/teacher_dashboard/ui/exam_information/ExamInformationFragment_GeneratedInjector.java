/*
 * Declares the method through which an ExamInformationFragment receives its injected dependencies.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information;

public interface ExamInformationFragment_GeneratedInjector {
  void injectExamInformationFragment(ExamInformationFragment examInformationFragment);
}

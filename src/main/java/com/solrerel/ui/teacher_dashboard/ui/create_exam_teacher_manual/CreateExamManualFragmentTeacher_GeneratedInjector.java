/*
 * Declares the one Hilt injection method for a CreateExamManualFragmentTeacher instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual;

public interface CreateExamManualFragmentTeacher_GeneratedInjector {
  void injectCreateExamManualFragmentTeacher(
      CreateExamManualFragmentTeacher createExamManualFragmentTeacher);
}

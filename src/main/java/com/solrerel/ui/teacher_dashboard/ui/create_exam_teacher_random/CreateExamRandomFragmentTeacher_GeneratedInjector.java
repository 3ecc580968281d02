/*
 * Declares the one Hilt injection method for a CreateExamRandomFragmentTeacher instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random;

public interface CreateExamRandomFragmentTeacher_GeneratedInjector {
  void injectCreateExamRandomFragmentTeacher(
      CreateExamRandomFragmentTeacher createExamRandomFragmentTeacher);
}

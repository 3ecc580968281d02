/*
 * Declares the member-injection method for CreateExamUploadFragmentTeacher, which Hilt calls to
 * set that fragment's injected fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload;

public interface CreateExamUploadFragmentTeacher_GeneratedInjector {
  void injectCreateExamUploadFragmentTeacher(CreateExamUploadFragmentTeacher createExamUploadFragmentTeacher);
}

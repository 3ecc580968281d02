/*
 * Declares the hook through which Hilt injects dependencies into an UploadBookTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher;

public interface UploadBookTeacherFragment_GeneratedInjector {
  void injectUploadBookTeacherFragment(UploadBookTeacherFragment uploadBookTeacherFragment);
}

/*
 * Declares the method Hilt calls to inject dependencies into UploadedBookListTeacherFragment
 * instances.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list;

public interface UploadedBookListTeacherFragment_GeneratedInjector {
  void injectUploadedBookListTeacherFragment(
      UploadedBookListTeacherFragment uploadedBookListTeacherFragment);
}

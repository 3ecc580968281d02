/*
 * Declares the method Hilt calls to inject dependencies into UploadVideoTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher;

public interface UploadVideoTeacherFragment_GeneratedInjector {
  void injectUploadVideoTeacherFragment(UploadVideoTeacherFragment uploadVideoTeacherFragment);
}

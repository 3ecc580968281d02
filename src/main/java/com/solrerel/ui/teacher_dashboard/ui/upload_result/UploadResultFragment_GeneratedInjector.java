/*
 * Declares the hook through which Hilt injects dependencies into an UploadResultFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result;

public interface UploadResultFragment_GeneratedInjector {
  void injectUploadResultFragment(UploadResultFragment uploadResultFragment);
}

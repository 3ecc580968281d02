/*
 * Declares the method Hilt calls to inject dependencies into VideosAdminFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin;

public interface VideosAdminFragment_GeneratedInjector {
  void injectVideosAdminFragment(VideosAdminFragment videosAdminFragment);
}

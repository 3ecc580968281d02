/*
 * Declares the method Hilt calls to inject dependencies into VideosTeacherFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher;

public interface VideosTeacherFragment_GeneratedInjector {
  void injectVideosTeacherFragment(VideosTeacherFragment videosTeacherFragment);
}

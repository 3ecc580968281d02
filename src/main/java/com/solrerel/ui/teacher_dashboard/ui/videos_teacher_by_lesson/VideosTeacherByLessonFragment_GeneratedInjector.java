/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * VideosTeacherByLessonFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson;

public interface VideosTeacherByLessonFragment_GeneratedInjector {
  void injectVideosTeacherByLessonFragment(VideosTeacherByLessonFragment videosTeacherByLessonFragment);
}

/*
 * Declares how a Dagger component injects dependencies into VideosStudentByLesson.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_lesson;

public interface VideosStudentByLesson_GeneratedInjector {
  void injectVideosStudentByLesson(VideosStudentByLesson videosStudentByLesson);
}

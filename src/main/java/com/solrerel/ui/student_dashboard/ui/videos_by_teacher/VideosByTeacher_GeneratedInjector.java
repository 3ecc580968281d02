/*
 * Declares the member-injection entry point that Hilt uses for a VideosByTeacher instance.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher;

public interface VideosByTeacher_GeneratedInjector {
  void injectVideosByTeacher(VideosByTeacher videosByTeacher);
}

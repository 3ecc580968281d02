/*
 * Declares the method that fills in an AnnouncementStudentFragment's injected dependencies.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student;

public interface AnnouncementStudentFragment_GeneratedInjector {
  void injectAnnouncementStudentFragment(
      AnnouncementStudentFragment announcementStudentFragment);
}

/*
 * Declares the one method through which a Hilt component injects the dependencies of an
 * AnnouncementStudentRectorFragment.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector;

public interface AnnouncementStudentRectorFragment_GeneratedInjector {
  void injectAnnouncementStudentRectorFragment(AnnouncementStudentRectorFragment announcementStudentRectorFragment);
}

/*
 * Declares the Hilt injection hook that fills AnnouncementTeacherFragment's injected members.
 */
package com.solrerel.ui.teacher_dashboard.ui.announcements;

public interface AnnouncementTeacherFragment_GeneratedInjector {
  void injectAnnouncementTeacherFragment(
      AnnouncementTeacherFragment announcementTeacherFragment);
}

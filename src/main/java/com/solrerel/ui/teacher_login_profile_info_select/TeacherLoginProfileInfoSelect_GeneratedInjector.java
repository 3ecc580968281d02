/*
 * Declares the method a Hilt component implements to inject dependencies into
 * TeacherLoginProfileInfoSelect.
 */
package com.solrerel.ui.teacher_login_profile_info_select;

public interface TeacherLoginProfileInfoSelect_GeneratedInjector {
  void injectTeacherLoginProfileInfoSelect(
      TeacherLoginProfileInfoSelect teacherLoginProfileInfoSelect);
}

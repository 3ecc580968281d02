/*
 * Declares the method through which an OnlineClassTeacherFragment receives its injected
 * dependencies.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class;

public interface OnlineClassTeacherFragment_GeneratedInjector {
  void injectOnlineClassTeacherFragment(OnlineClassTeacherFragment onlineClassTeacherFragment);
}

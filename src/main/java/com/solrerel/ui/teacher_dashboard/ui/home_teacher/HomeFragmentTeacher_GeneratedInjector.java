/*
 * Declares the method through which a HomeFragmentTeacher receives its injected dependencies.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher;

public interface HomeFragmentTeacher_GeneratedInjector {
  void injectHomeFragmentTeacher(HomeFragmentTeacher homeFragmentTeacher);
}

package com.solrerel.ui.student_dashboard.ui.about_us;

/**
 * Declares the method that injects an AboutUsFragmentStudent's dependencies.
 */
public interface AboutUsFragmentStudent_GeneratedInjector {
  void injectAboutUsFragmentStudent(AboutUsFragmentStudent aboutUsFragmentStudent);
}

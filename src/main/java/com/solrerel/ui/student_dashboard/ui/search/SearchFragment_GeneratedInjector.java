/*
 * Declares the hook through which Hilt injects dependencies into a SearchFragment.
 */
package com.solrerel.ui.student_dashboard.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}

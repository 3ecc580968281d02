/*
 * Hook used by a Hilt component to inject dependencies into a HomeFragment.
 */
package com.solrerel.ui.student_dashboard.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

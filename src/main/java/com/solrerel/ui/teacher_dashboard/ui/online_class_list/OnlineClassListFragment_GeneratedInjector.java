/*
 * Declares the method a Hilt component uses to inject an OnlineClassListFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list;

public interface OnlineClassListFragment_GeneratedInjector {
  void injectOnlineClassListFragment(OnlineClassListFragment onlineClassListFragment);
}

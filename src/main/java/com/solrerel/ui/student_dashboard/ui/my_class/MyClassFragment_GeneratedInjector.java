/*
 * Declares the one method Hilt calls to fill a MyClassFragment's injected members.
 */
package com.solrerel.ui.student_dashboard.ui.my_class;

public interface MyClassFragment_GeneratedInjector {
  void injectMyClassFragment(MyClassFragment myClassFragment);
}

/*
 * Declares the hook through which the graph injects ClassPlanFragment's members.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan;

public interface ClassPlanFragment_GeneratedInjector {
  void injectClassPlanFragment(ClassPlanFragment classPlanFragment);
}

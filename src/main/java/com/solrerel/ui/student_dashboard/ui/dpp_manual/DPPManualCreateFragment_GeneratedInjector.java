/*
 * The one hook through which Hilt's component injects a DPPManualCreateFragment's fields.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual;

public interface DPPManualCreateFragment_GeneratedInjector {
  void injectDPPManualCreateFragment(DPPManualCreateFragment dPPManualCreateFragment);
}

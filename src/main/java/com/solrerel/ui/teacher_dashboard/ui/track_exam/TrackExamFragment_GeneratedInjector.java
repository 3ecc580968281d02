/*
 * Declares the hook through which Hilt injects dependencies into a TrackExamFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam;

public interface TrackExamFragment_GeneratedInjector {
  void injectTrackExamFragment(TrackExamFragment trackExamFragment);
}

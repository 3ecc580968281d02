/*
 * Declares how a Dagger component injects dependencies into a SyncResultsFragment.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results;

public interface SyncResultsFragment_GeneratedInjector {
  void injectSyncResultsFragment(SyncResultsFragment syncResultsFragment);
}

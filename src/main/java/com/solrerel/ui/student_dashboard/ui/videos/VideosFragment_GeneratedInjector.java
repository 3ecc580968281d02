/*
 * Declares how a Dagger component injects dependencies into a VideosFragment.
 */
package com.solrerel.ui.student_dashboard.ui.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}

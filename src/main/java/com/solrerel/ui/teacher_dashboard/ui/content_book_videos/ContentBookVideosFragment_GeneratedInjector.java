/*
 * Declares the one Hilt injection method for a ContentBookVideosFragment instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos;

public interface ContentBookVideosFragment_GeneratedInjector {
  void injectContentBookVideosFragment(ContentBookVideosFragment contentBookVideosFragment);
}

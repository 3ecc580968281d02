/*
 * Declares the injection hook Hilt calls for a NoteBooksVideosFragment.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos;

public interface NoteBooksVideosFragment_GeneratedInjector {
  void injectNoteBooksVideosFragment(NoteBooksVideosFragment noteBooksVideosFragment);
}

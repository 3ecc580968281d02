/*
 * Declares the method Hilt calls to inject a NoteBookTopicAndSubtopicFragment's members.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page;

public interface NoteBookTopicAndSubtopicFragment_GeneratedInjector {
  void injectNoteBookTopicAndSubtopicFragment(
      NoteBookTopicAndSubtopicFragment noteBookTopicAndSubtopicFragment);
}

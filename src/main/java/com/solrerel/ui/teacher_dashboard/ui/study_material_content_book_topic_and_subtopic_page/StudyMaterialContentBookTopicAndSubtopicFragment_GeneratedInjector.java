/*
 * Declares one method through which a Dagger component injects the members of a
 * StudyMaterialContentBookTopicAndSubtopicFragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book_topic_and_subtopic_page;

public interface StudyMaterialContentBookTopicAndSubtopicFragment_GeneratedInjector {
  void injectStudyMaterialContentBookTopicAndSubtopicFragment(
      StudyMaterialContentBookTopicAndSubtopicFragment studyMaterialContentBookTopicAndSubtopicFragment);
}

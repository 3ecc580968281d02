/*
 * Wraps one read-only list of SectionTopic items; data class equality compares that list.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseSectionTopicList(
    val sectionTopics: List<SectionTopic>
)

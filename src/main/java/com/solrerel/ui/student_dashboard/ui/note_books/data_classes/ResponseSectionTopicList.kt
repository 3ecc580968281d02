/*
 * Wraps a single list of SectionTopic values, with no success or message field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseSectionTopicList(
    val sectionTopics: List<SectionTopic>
)

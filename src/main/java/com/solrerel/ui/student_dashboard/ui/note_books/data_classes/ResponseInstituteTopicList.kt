/*
 * Wraps a list of InstituteTopicTwo records under the instituteTopics field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseInstituteTopicList(
    val instituteTopics: List<InstituteTopicTwo>
)

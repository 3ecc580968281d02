/*
 * Holds only InstituteTopicTwo records, with no success flag or message.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseInstituteTopicList(
    val instituteTopics: List<InstituteTopicTwo>
)

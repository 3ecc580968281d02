/*
 * Immutable id and lessonName pair; both constructor values are required and non-null.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubTopicMasterLessonMasterDetails(
    val id: Long,
    val lessonName: String
)

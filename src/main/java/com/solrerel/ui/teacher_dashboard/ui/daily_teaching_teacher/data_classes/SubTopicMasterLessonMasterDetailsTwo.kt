/*
 * Same fields as SubTopicMasterLessonMasterDetails; generated equals never matches across the two
 * types.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubTopicMasterLessonMasterDetailsTwo(
    val id: Long,
    val lessonName: String
)

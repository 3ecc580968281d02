/*
 * Pairs a lesson id with its name, and equality compares both fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionLessonMasterDetails(
    val id: Long,
    val lessonName: String
)

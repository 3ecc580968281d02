/*
 * Pairs a Long id with a lesson name in an immutable value.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteLessonMasterDetails(
    val id: Long,
    val lessonName: String
)

/*
 * Same fields as InstituteLessonMasterDetails, but a separate type, so their instances never
 * compare equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteLessonMasterDetailsTwo(
    val id: Long,
    val lessonName: String
)

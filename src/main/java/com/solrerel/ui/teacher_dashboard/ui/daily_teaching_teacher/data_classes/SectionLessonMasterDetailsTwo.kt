/*
 * Has the same two fields as SectionLessonMasterDetails but is a separate type, so instances of
 * the two never compare equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionLessonMasterDetailsTwo(
    val id: Long,
    val lessonName: String
)

/*
 * Wraps the AdminLesson entries in the single adminLesson field.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseLessonListAdmin(
    val adminLesson: List<AdminLesson>
)

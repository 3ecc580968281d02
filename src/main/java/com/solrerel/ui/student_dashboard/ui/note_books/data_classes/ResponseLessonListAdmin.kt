/*
 * Carries a list of AdminLesson records under the adminLesson field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseLessonListAdmin(
    val adminLesson: List<AdminLesson>
)

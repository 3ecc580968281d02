/*
 * Carries a list of InstituteLesson records under the instituteLessons field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseLessonListInstitute(
    val instituteLessons: List<InstituteLesson>
)

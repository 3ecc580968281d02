/*
 * Carries a list of SectionLesson records under the sectionLessons field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseLessonListSection(
    val sectionLessons: List<SectionLesson>
)

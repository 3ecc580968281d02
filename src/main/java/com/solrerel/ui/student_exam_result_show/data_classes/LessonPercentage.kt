/*
 * Pairs a lesson name with its percentage, both stored as plain text.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class LessonPercentage(
    val lessonName: String,
    val percentage: String
)

/*
 * Bundles a success flag with a list of LessonPercentage entries.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class ResponseLessonWisePercentage(
    val success: Boolean,
    val lessonPercentages: List<LessonPercentage>
)

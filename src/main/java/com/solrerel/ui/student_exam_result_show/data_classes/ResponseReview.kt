/*
 * Bundles a success flag with a list of Result entries, each carrying one question.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class ResponseReview(
    val success: Boolean,
    val result: List<Result>
)

package com.solrerel.api_services.common_data_classes

import com.google.gson.annotations.SerializedName

/**
 * One assigned exam of teacher/assigned-exams. Counts and marks are shown as text, so they stay
 * Strings; the exam master comes under the "ExamMaster" key like the other exam lists.
 */
data class ResponseExamAssignedDatesItem(
    val id: Long,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val exam_total_time: String,
    val total_questions: String,
    val total_exam_marks: String,
    val passing_marks: String,
    @SerializedName("ExamMaster")
    val examMaster: ExamMaster
)

/*
 * Holds one baseline exam entry decoded with Gson: schedule strings, Long counts and marks, and
 * nested exam, section and pattern objects.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

import com.google.gson.annotations.SerializedName

/**
 * Only examMaster and sectionMaster rename their JSON keys; every other property matches its key
 * exactly, and TeacherMaster may be null.
 */
data class ResponseBaselineExamsListItem(
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val exam_total_time: Long,
    val total_questions: Long,
    val positive_marks: Long,
    val negative_marks: Long,
    val total_exam_marks: Long,
    val ideal_time_per_question: Long,
    val passing_marks: Long,

    @SerializedName("ExamMaster") val examMaster: ExamMaster,
    val TeacherMaster: Any?,
    @SerializedName("SectionMaster") val sectionMaster: SectionMaster,
    val ExamPattern: ExamPattern,
)

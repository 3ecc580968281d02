/*
 * Holds one scheduled exam entry as Gson builds it from JSON, with start and end dates and times
 * kept as raw strings and marks, counts and time settings as whole numbers.
 */
package com.solrerel.api_services.common_data_classes

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names unless SerializedName renames them, so ExamMaster and
 * TeacherMaster fill lowercase properties; Gson sets fields reflectively, so a key missing from
 * the JSON can leave even a non-null property null.
 */
data class ResponseTeacherGetNotAttemptedExamsItem(
    val id: Long,
    val teacher_id: Long?,
    val section_id: Long?,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val startdate_24hrs: String?,
    val enddate_24hrs: String?,
    val exam_total_time: Long,
    val exam_id: Long,
    val pattern_id: Long,
    val test_type_id: Long,
    val total_questions: Long,
    val positive_marks: Long,
    val negative_marks: Long,
    val total_exam_marks: Long,
    val ideal_time_per_question: Long,
    val passing_marks: Long,
    val class_id: Long,
    val subject_id: Long,
    val password: String,
    val createdAt: String,
    val updatedAt: String,
    val division_id: Any?,
    @SerializedName("ExamMaster") val examMaster: ExamMasterResponseTeacherGetNotAttemptedExamsItem,
    @SerializedName("TeacherMaster") val teacherMaster: TeacherMasterResponseTeacherGetNotAttemptedExamsItem?,
    val SectionMaster: SectionMasterResponseTeacherGetNotAttemptedExamsItem?,
    val ExamPattern: ExamPatternResponseTeacherGetNotAttemptedExamsItem
)

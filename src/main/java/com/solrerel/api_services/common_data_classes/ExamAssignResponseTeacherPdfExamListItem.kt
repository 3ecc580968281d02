/*
 * Holds one exam assignment as a read-only value: dates and times kept as strings in two forms,
 * marks and counts as Long, and its divisions as a nested list.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Generated equals, hashCode and copy cover every property, the nested division list included; the
 * three Any? properties accept any type or null, so readers must cast before use.
 */
data class ExamAssignResponseTeacherPdfExamListItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val teacher_id: Any?,
    val section_id: Long,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val startdate_24hrs: String,
    val enddate_24hrs: String,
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
    val result_show: Boolean,
    val result_publish_date_time: Any?,
    val division_id: Any?,
    val ExamAssignDivisions: List<ExamAssignDivisionResponseTeacherPdfExamListItem>
)

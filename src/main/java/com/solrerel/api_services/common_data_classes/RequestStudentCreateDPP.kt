/*
 * Holds, as one immutable value, every field for creating a DPP for a student, with no logic of
 * its own. No property has a default, so callers must pass all of them to the constructor.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every value except question_ids and divisions is a String, so numbers, dates, times and flags
 * get no type or range check here. As a data class, two instances with equal fields compare equal,
 * and copy() can change single fields.
 */
data class RequestStudentCreateDPP(
    val teacher_id: String,
    val student_id: String,
    val section_id: String,
    val exam_name: String,
    val description: String,
    val syllabus_structure_type: String,
    val syllabus_structure_id: String,
    val class_id: String,
    val subject_id: String,
    val lesson_id: String,
    val topic_id: String,
    val subtopic_id: String,
    val question_ids: List<String>,
    val is_result_show_instantly: String,
    val result_publish_date: String,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val exam_total_time: String,
    val pattern_id: String,
    val test_type_id: String,
    val total_questions: String,
    val positive_marks: String,
    val negative_marks: String,
    val total_exam_marks: String,
    val ideal_time_per_question: String,
    val passing_marks: String,
    val password: String,
    val divisions: List<String>,
    val competitive_exam_type: String,
    val competitive_exam_name_id: String,
    val competitive_exam_book_id: String,
    val is_competitive: String,
)

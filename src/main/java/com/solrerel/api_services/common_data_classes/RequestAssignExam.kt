/*
 * Carries the values for assigning an exam: its date and time window, exam, pattern and test type
 * ids, marking scheme, class, divisions, subject and passwords for the exam and its re-exam.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Numbers, dates and times all stay unparsed strings; section_id alone may be left out, defaulting
 * to null.
 */
data class RequestAssignExam(

    val teacher_id: String,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val exam_total_time: String,
    val exam_id: String,
    val pattern_id: String,
    val test_type_id: String,
    val total_questions: String,
    val positive_marks: String,
    val negative_marks: String,
    val total_exam_marks: String,
    val ideal_time_per_question: String,
    val passing_marks: String,
    val class_id: String,
    val divisions: List<String>,
    val subject_id: String,
    val password_type: String,
    val password: String,
    val re_exam_password_type: String,
    val re_exam_password: String,
    val section_id: String?=null
)

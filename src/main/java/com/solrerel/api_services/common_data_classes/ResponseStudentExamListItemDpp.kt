/*
 * Holds one exam listing entry as immutable values: start and end dates and times are strings,
 * while total time, question count, marks and ideal time per question are Long numbers.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Also nests ExamMasterTwo, TeacherMaster and SectionMaster objects, and as a data class compares
 * by value and supports copy.
 */
data class ResponseStudentExamListItemDpp(
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time : String,
    val exam_total_time : Long,
    val total_questions : Long,
    val positive_marks : Long,
    val negative_marks : Long,
    val total_exam_marks : Long,
    val ideal_time_per_question : Long,
    val passing_marks : Long,
    val password : String,
    val ExamMaster: ExamMasterTwo,
    val TeacherMaster: TeacherMaster,
    val SectionMaster: SectionMaster
)

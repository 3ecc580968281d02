/*
 * Carries a success flag, two student lists and their totals, with the totals held as strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentCountByExamId(
    val success : Boolean,
    val total_students_exam_performing : String,
    val students : List<Student>,
    val students_downloaded : List<Student>,
    val total_download : String
)

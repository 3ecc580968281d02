/*
 * Bundles six String identifiers: one student and one exam, plus the institute, grade, division
 * and section they belong to.
 */
package com.solrerel.api_services.common_data_classes

data class RequestStudentExamRequest(
    val division_id: String,
    val exam_id: String,
    val grade_id: String,
    val institute_id: String,
    val section_id: String,
    val student_id: String
)

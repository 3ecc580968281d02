/*
 * Splits a student's listing into two lists of the same item type: exams and dpp.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentExamList(

    val exams : List<ResponseStudentExamListItem>,
    val dpp : List<ResponseStudentExamListItem>
)

/*
 * Pairs a success flag with a list of ResponseTeacherPdfExamListItem entries held in pdfExams.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherPdfExamList(
    val success: Boolean,
    val pdfExams: List<ResponseTeacherPdfExamListItem>
)

/*
 * Carries a success flag and a list of SectionGradeResponseAppAppStudentGrade entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppAppStudentGrade(
    val success: Boolean,
    val sectionGrade: List<SectionGradeResponseAppAppStudentGrade>
)

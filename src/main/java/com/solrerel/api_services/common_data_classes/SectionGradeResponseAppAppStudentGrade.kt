/*
 * Immutable data class wrapping one non-null InstituteGradeMasterDetailsResponseAppAppStudentGrade
 * value; equality compares only that value.
 */
package com.solrerel.api_services.common_data_classes

data class SectionGradeResponseAppAppStudentGrade(
    val instituteGradeMasterDetails: InstituteGradeMasterDetailsResponseAppAppStudentGrade
)

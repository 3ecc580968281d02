/*
 * Holds a grade's id and name only, as immutable values.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMasterDetailsResponseAppAppStudentGrade(
    val id: Long,
    val gradeName: String
)

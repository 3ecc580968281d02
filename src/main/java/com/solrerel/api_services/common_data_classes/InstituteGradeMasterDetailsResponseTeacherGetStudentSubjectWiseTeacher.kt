/*
 * Wraps a single grade name as an immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMasterDetailsResponseTeacherGetStudentSubjectWiseTeacher(
    val gradeName: String
)

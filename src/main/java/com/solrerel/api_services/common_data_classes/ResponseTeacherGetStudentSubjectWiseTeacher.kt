/*
 * Holds a success flag, a message and a list of ResultResponseTeacherGetStudentSubjectWiseTeacher
 * entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetStudentSubjectWiseTeacher(
    val success: Boolean,
    val result: List<ResultResponseTeacherGetStudentSubjectWiseTeacher>,
    val message: String
)

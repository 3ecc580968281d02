/*
 * Pairs a teacher's name with an id that is kept as a String.
 */
package com.solrerel.api_services.common_data_classes

data class TeacherMaster(
    val teacherName: String,
    val id: String
)

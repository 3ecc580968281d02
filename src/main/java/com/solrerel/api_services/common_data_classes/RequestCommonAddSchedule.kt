/*
 * Bundles teacher, institute, section, teaching, student, comment and rating values in one
 * immutable value, with every field a string.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Flags such as isTeacher, isSectionModify and flag are strings, not booleans.
 */
data class RequestCommonAddSchedule(
    val isTeacher: String,
    val teacherMasterId: String,
    val instituteMasterId: String,
    val sectionMasterId: String,
    val dailyTeachingId: String,
    val comment: String,
    val isSectionModify: String,
    val flag: String,
    val studentMasterId: String,
    val rating: String
)

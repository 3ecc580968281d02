/*
 * Pairs a section id, institute id and date string with a list of per-student presenty items,
 * which the type lets be empty.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherAddBulkEditDailyPresentyStudents(
    val sectionMasterId: Int,
    val instituteMasterId: Int,
    val date: String,
    val presenty: List<RequestTeacherAddBulkEditDailyPresentyStudentsItem>
)

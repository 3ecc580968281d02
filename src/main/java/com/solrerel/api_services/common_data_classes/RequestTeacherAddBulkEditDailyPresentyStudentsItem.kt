/*
 * One presenty entry pairs a Long student master id with a String flag, and the type accepts any
 * flag text.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherAddBulkEditDailyPresentyStudentsItem(
    val studentMasterId: Long,
    val flag: String
)

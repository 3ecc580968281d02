/*
 * Describes one student by id, name and regis_no, with attached detail records.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetDailyPresentyStudentsItem(
    val id: Long,
    val studentName: String,
    val regis_no: String,
    var dailyPresentyStudentsDetails: MutableList<DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem>
)

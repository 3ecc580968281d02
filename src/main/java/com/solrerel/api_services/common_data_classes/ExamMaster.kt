/*
 * Holds an exam's id, name and result-release settings, all kept as strings.
 */
package com.solrerel.api_services.common_data_classes

data class ExamMaster(
    val id: String,
    val exam_name: String,
    val is_result_show_instantly: String,
    val result_publish_date: String
)

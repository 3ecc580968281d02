/*
 * Holds read-only string ids for a teacher, exam, institute, section, grade and division, plus a
 * start date and time.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherExamStart(
    val teacher_id:String,
    val exam_id:String,
    val start_date:String,
    val start_time:String,
    val institute_id:String,
    val section_id:String,
    val grade_id:String,
    val division_id:String
)

/*
 * Holds one student's exam entry: Long ids for the student, exam, institute, section, grade and
 * division, start date, start time and login status as strings, and three nested master objects.
 */
package com.solrerel.api_services.common_data_classes

data class Student(
    val id: Long,
    val student_id: Long,
    val exam_id: Long,
    val start_date: String,
    val start_time: String,
    val institute_id: Long,
    val section_id: Long,
    val grade_id: Long,
    val division_id: Long,
    val is_login: String,
    val createdAt: String,
    val updatedAt: String,
    val StudentMaster: StudentMaster,
    val InstituteGradeMaster: InstituteGradeMasterTwo,
    val InstituteDivisionMaster: InstituteDivisionMasterTwo
)

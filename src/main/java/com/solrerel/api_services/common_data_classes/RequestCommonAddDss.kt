/*
 * Carries a new Dss's title, conn_type, syllabus structure ids and type, plus student, teacher and
 * institute subject ids.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonAddDss(
    val title: String,
    val conn_type: String,
    val syllabus_structure_id: String,
    val lesson_id: String,
    val topic_id: String,
    val subtopic_id: String,
    val syllabus_structure_type: String,
    val studentMasterId: String,
    val teacherMasterId: String,
    val instituteSubjectMasterId: String

)

/*
 * Holds one scheduled exam record for a teacher. Start and end are kept as separate date and time
 * strings. The marking settings are Long values, and nested teacher, exam, grade, division and
 * subject objects sit beside their matching id fields.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Being a data class, equality and copy cover every listed property. No property checks that an id
 * matches its nested object.
 */
data class ResponseExamTrackTeacherItem(
    val id : Long,
    val teacher_id : Long,
    val start_date : String,
    val start_time : String,
    val end_date : String,
    val end_time : String,
    val exam_total_time : Long,
    val exam_id : Long,
    val total_questions : Long,
    val positive_marks : Long,
    val negative_marks : Long,
    val total_exam_marks : Long,
    val ideal_time_per_question : Long,
    val passing_marks : Long,
    val class_id : Long,
    val division_id : Long,
    val subject_id : Long,
    val password : String,
    val createdAt : String,
    val updatedAt : String,
    val TeacherMaster : TeacherMasterTwo,
    val ExamMaster : ExamMasterThree,
    val InstituteGradeMaster : InstituteGradeMaster,
    val InstituteDivisionMaster : InstituteDivisionMaster,
    val InstituteSubjectMaster : InstituteSubjectMaster,
)

/*
 * Holds one record of the common get-DSS response, pairing each numeric id (syllabus structure,
 * lesson, topic, subtopic, student, teacher, institute subject) with a nested details object, and
 * keeping timestamps and start time as plain strings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Status, meeting link, reports, subject id and payment flag are var and can be reassigned in
 * place. Syllabus structure, topic and subtopic details are nullable and need null checks; the
 * other nested details are not.
 */
data class ResultResponseCommonGetDss(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val title: String,
    var meet_url : String,
    var status :String,
    var dss_status :String,
    var tc_status :String,
    var vc_status :String,
    var dssStartTime : String,
    var reportby_teacher :String,
    var reportby_student :String,
    var subject_id :String,
    var paymentStatus: Boolean,
    val syllabus_structure_id: Long,
    val lesson_id: Long,
    val topic_id: Long,
    val subtopic_id: Long,
    val syllabus_structure_type: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val studentMasterId: Long,
    val teacherMasterId : Long,
    val instituteSubjectMasterId : Long,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsResponseCommonGetDss?,
    val lessonMasterDetails: LessonMasterDetailsResponseCommonGetDss,
    val topicMasterDetails: TopicMasterDetailsResponseCommonGetDss?,
    val subTopicMasterDetails: SubTopicMasterDetailsResponseCommonGetDss?,
    val studentMasterDetails: StudentMasterDetailsResponseCommonGetDss,
    val teacherMasterDetails: TeacherMasterDetailsResponseCommonGetDss,
    val instituteSubjectMaster : InstituteSubjectMasterResponseCommonGetDss,
    val subjectMaster : SubjectMasterResponseCommonGetDss
)

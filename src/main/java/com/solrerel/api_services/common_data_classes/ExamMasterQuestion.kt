/*
 * Links a numeric id to one subject record and one institute-subject record.
 */
package com.solrerel.api_services.common_data_classes

data class ExamMasterQuestion(
    val id: Long,
    val subjectMaster: SubjectMasterResponseStudentExamList,
    val instituteSubjectMaster: InsSubjectMasterResponseStudentExamList
)

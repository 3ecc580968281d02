/*
 * Holds a question id together with its two subject-master records.
 */
package com.solrerel.api_services.common_data_classes

data class ExamUploadQuestion(
    val id: Long,
    val subjectMaster: SubjectMasterExamUploadQuestion,
    val instituteSubjectMaster: InsSubjectMasterExamUploadQuestion,
)

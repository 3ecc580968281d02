/*
 * Holds one institute sub-topic: name, details, active and deleted flags, string timestamps, and
 * the ids and nested details of its institute, syllabus structure, lesson, topic and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Every property is non-null, and data-class equality compares all of them, nested details
 * included.
 */
data class InstituteSubTopic(
    val id: Int,
    val instituteSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteLessonMasterId: Int,
    val instituteTopicMasterId: Int,
    val instituteSubjectMasterId: Int,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)

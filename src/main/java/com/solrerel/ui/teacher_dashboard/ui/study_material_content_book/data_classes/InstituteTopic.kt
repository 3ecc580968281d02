/*
 * Holds one topic record with its name, active and deleted flags, timestamps kept as strings, and
 * four linked ids, each paired with a nested details object.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Being a data class, equality compares every field, nested details included.
 */
data class InstituteTopic(
    val id: Int,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteLessonMasterId: Int,
    val instituteSubjectMasterId: Int,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)

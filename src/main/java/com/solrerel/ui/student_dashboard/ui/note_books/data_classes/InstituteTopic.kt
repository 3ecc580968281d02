/*
 * Holds one topic record: name, active and deleted flags, timestamps as unparsed strings, and four
 * linked ids, each paired with a nested details object.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * The generated equals and hashCode include all four nested details objects, not just their ids.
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

/*
 * Holds one sub-topic as immutable values: its name, details, active and deleted flags and string
 * timestamps, plus a numeric id and a nested details object for each of its institute, syllabus
 * structure, lesson, topic and subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * The generated equals, hashCode and copy span all seventeen properties, nested details included.
 */
data class InstituteSubTopicOne(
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
    val instituteMasterDetails: InstituteMasterDetailsOne,
    val instituteLessonMasterDetails: InstituteLessonMasterDetailsOne,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetailsOne,
    val instituteTopicMasterDetails: InstituteTopicMasterDetailsOne,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsOne
)

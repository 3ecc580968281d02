/*
 * Describes one sub-topic record, pairing its own name, details, flags and timestamps with the ids
 * and nested detail objects for its master, syllabus structure, lesson, topic and subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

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

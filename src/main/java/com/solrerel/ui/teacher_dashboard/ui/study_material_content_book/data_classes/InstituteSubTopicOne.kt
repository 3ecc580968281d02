/*
 * Holds one sub-topic record as an immutable value: its name, details, flags and timestamps, plus
 * the ids of its institute, syllabus structure, lesson, topic and subject, each paired with a
 * nested details object.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * No property is nullable, and the timestamps stay as unparsed strings.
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

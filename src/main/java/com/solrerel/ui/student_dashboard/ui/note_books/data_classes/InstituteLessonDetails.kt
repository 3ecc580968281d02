/*
 * Carries the same fields as InstituteLesson, plus a nested detail object for the institute, the
 * syllabus structure and the subject, each placed beside its matching integer id.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * The generated equals and hashCode include the three nested detail objects, not only the ids.
 */
data class InstituteLessonDetails(
    val id: Int,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)

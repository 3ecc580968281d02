/*
 * Holds one file record as immutable values: its title, path and name, active and deleted flags,
 * timestamps, and the ids and detail objects of its syllabus structure, subject and institute.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * Only the institute id and institute details may be null; every other field is required, and the
 * timestamps stay unparsed strings.
 */
data class FileItem(
    val id: Int,
    val title: String,
    val filePath: String,
    val fileName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Int,
    val subjectMasterId: Int,
    val instituteMasterId: Int?,
    val syllabusStructureMasterDetails: SyllabusStructureDetails,
    val instituteSyllabusStructureMasterDetails:InstituteSyllabusStructureMasterDetails,
    val sectionSyllabusStructureMasterDetails:SectionSyllabusStructureMasterDetails,
    val subjectMasterDetails: SubjectDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails,
    val instituteMasterDetails: InstituteDetails?
)

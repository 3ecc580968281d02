/*
 * Describes one video record: its title, file location, active and deleted flags and timestamps,
 * plus ids and detail objects that link it to syllabus, subject, tag, institute, section, lesson
 * and teacher records.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

/**
 * Among the links, only tagMasterId and tagMasterDetails are declared non-null; every other id and
 * detail object may be null. createdAt and updatedAt are kept as plain strings.
 */
data class ResponseStudentVideosListItem(
    val id: Long,
    val title: String,
    val description: String,
    val fileName: String,
    val filePath: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long?,
    val subjectMasterId: Long?,
    val tagMasterId: Long,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails?,
    val subjectMasterDetails: SubjectMasterDetails?,
    val tagMasterDetails: TagMasterDetails,
    val sectionSyllabusStructureMasterId: Long?,
    val sectionLessonMasterId: Long?,
    val instituteSubjectMasterId: Long?,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val teacherMasterId: Long?,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails?,
    val sectionLessonMasterDetails: SectionLessonMasterDetails?,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails?,
    val instituteMasterDetails: InstituteMasterDetails?,
    val sectionMasterDetails: SectionMasterDetails?,
    val teacherMasterDetails: TeacherMasterDetails?
)

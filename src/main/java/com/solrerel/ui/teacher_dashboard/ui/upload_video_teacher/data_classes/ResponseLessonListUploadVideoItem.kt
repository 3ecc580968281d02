/*
 * Holds one lesson record as an immutable value: its name, active and deleted flags, timestamps
 * kept as plain strings, and four ids, each paired with a nested details object.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes

import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.InstituteMasterDetails
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.SectionMasterDetails

/**
 * The institute and section detail types come from the book upload package, so changing them also
 * changes what this class holds.
 */
data class ResponseLessonListUploadVideoItem(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)

/*
 * Immutable value holding a record's id, active and deleted flags, String createdAt/updatedAt
 * values, and two Long reference ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionSyllabusStructureMasterDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)

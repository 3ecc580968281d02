/*
 * Links one syllabus structure master id to one subject master id, with flags and timestamps.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteSyllabusStructureMasterDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)

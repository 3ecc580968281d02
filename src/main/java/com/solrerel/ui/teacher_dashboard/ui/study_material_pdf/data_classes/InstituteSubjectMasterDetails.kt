/*
 * Pairs an institute id with a subject id, keeping the subject's name and its active/deleted
 * flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class InstituteSubjectMasterDetails(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int
)

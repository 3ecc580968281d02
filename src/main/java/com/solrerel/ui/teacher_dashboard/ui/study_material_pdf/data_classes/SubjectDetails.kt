/*
 * Immutable subject record with a name, separate active and deleted flags, and timestamps kept as
 * strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class SubjectDetails(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

/*
 * Immutable record of an id, a subject name, active and deleted flags, text timestamps and two
 * linked ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteSubjectMasterDetailsOne(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int
)

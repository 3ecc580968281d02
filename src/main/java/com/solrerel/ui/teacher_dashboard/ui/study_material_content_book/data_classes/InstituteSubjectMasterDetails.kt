/*
 * Holds one subject record for an institute as an immutable value, linking an institute id to a
 * subject master id.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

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

/*
 * Its fields match InstituteSubjectMasterDetailsOne exactly, but as a separate type its values
 * never compare equal to that class.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteSubjectMasterDetailsTwo(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int
)

/*
 * Holds one subject for an institute, pairing an institute record id with a subject record id.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

/**
 * Only isApproved is nullable and untyped (Any?).
 */
data class InstituteSubjectMasterDetails(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)

/*
 * Holds one tag record as read-only values, with equality, copy and toString generated.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

/**
 * sectionMasterId is Any?, so it accepts null or a value of any type.
 */
data class TagMasterDetails(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Any?
)

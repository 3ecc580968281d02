/*
 * Immutable value holding one tag record, with equality, hashing and copy generated from all nine
 * properties.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.data_classes

/**
 * Only the last two properties accept null, and sectionMasterId is typed Any?, so readers must
 * check its type.
 */
data class TagMasterDetails(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Any?
)

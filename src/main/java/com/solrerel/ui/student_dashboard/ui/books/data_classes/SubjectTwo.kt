/*
 * Holds one subject record: name, status flags, timestamp strings and two linked master ids.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class SubjectTwo(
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

/*
 * Holds one board's name, active and deleted flags, and timestamps as plain strings.
 */
package com.solrerel.ui.student_login.data_classes

data class BoardMasterDetails(
    val id: Long,
    val boardName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

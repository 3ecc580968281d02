/*
 * Holds a board record with its name, a Long id, active and deleted flags, and string timestamps.
 */
package com.solrerel.ui.teacher_login.data_classes

data class BoardMasterDetails(
    val id: Long,
    val boardName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

/*
 * Holds a board's Int id, name, active and deleted flags, and timestamps as plain strings.
 */
package com.solrerel.api_services.common_data_classes

data class Board(
    val id: Int,
    val boardName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

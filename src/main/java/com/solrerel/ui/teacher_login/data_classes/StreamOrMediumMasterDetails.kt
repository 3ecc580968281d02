/*
 * Holds one stream or medium record with its active, deleted and timestamp fields.
 */
package com.solrerel.ui.teacher_login.data_classes

data class StreamOrMediumMasterDetails (
    val id: Long,
    val streamName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

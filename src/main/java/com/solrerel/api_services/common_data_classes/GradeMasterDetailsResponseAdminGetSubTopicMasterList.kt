/*
 * Holds one grade record with a name, status flags, timestamps and three optional loosely typed
 * fields.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The three Any? fields can hold any value or null, so reading them needs a cast.
 */
data class GradeMasterDetailsResponseAdminGetSubTopicMasterList(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val instituteGradeMasterId: Any?,
    val instituteMasterId: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

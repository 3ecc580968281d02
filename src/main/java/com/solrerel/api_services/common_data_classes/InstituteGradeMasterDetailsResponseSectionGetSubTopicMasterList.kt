/*
 * Same fields as InstituteGradeMaster, but a distinct type, so instances of the two never compare
 * equal.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMasterDetailsResponseSectionGetSubTopicMasterList(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val gradeMasterId: Long
)

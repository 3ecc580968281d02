/*
 * Holds one chat message record with sender and receiver IDs, flags, and nested detail objects.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only studentSenderDetails and teacherReceiverDetails are nullable and typed Any?; every other
 * property must be supplied non-null.
 */
data class DaumResponseCommonGetDssChats(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val msg: String,
    val sender: String,
    val senderId: Long,
    val receiverId: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val dssMasterId: Long,
    val dssMasterDetails: DssMasterDetailsResponseCommonGetDssChats,
    val studentSenderDetails: Any?,
    val studentReceiverDetails: StudentReceiverDetailsResponseCommonGetDssChats,
    val teacherSenderDetails: TeacherSenderDetailsResponseCommonGetDssChats,
    val teacherReceiverDetails: Any?
)

package com.solrerel.api_services.common_data_classes

/**
 * The student receiving a chat message: id, studentName and email.
 */
data class StudentReceiverDetailsResponseCommonGetDssChats(
    val id: Long,
    val studentName: String,
    val email: String
)

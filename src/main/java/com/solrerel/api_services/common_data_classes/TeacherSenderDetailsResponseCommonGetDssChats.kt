package com.solrerel.api_services.common_data_classes

/**
 * The teacher sending a chat message: id, teacherName and email.
 */
data class TeacherSenderDetailsResponseCommonGetDssChats(
    val id: Long,
    val teacherName: String,
    val email: String
)

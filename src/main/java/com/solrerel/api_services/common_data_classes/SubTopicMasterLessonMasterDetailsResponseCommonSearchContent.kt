/*
 * Holds a lesson's Long id and name, structurally identical to the admin-list lesson class.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterLessonMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val lessonName: String
)

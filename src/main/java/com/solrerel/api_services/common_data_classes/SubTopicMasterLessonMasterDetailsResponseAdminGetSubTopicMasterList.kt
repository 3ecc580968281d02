/*
 * Immutable pair of a lesson's numeric id and name, compared by both values.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterLessonMasterDetailsResponseAdminGetSubTopicMasterList(
    val id: Long,
    val lessonName: String
)

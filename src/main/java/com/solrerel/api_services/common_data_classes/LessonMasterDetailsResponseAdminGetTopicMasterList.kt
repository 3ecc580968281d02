/*
 * Minimal immutable lesson record carrying only its id and name.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsResponseAdminGetTopicMasterList(
    val id:Long,
    val lessonName:String
)

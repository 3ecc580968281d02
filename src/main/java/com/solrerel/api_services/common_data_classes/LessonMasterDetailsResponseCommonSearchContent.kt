/*
 * Immutable lesson record with only id and name; generated equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsResponseCommonSearchContent(
    val id:Long,
    val lessonName:String
)

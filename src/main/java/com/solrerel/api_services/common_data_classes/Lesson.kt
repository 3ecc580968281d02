/*
 * Pairs a lesson id with its name; equality compares both values.
 */
package com.solrerel.api_services.common_data_classes

data class Lesson(
    val id: Long,
    val lessonName: String
)

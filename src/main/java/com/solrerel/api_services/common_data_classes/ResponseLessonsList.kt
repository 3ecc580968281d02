/*
 * Wraps a list of Lesson values in one lessons field.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseLessonsList(
    val lessons: List<Lesson>
)

/*
 * Carries only a lesson id and name, the same shape as Lesson.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetails2ResponseCommonSearchContent(
    val id: Long,
    val lessonName: String
)

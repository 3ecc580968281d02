/*
 * Pairs a numeric lesson id with its lesson name, both non-null.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanLessonMasterDetailsAiTeachingPlanContentList(
    val id: Long,
    val lessonName: String
) {
}

/*
 * Holds a lesson's numeric id and name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanLessonMasterDetailsResponseAdminViewTeachingPlanItem(
    val id: Long,
    val lessonName: String
) {
}

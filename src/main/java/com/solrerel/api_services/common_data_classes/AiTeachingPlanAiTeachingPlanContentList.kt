/*
 * Wraps one read-only list of entry records as its only field.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanAiTeachingPlanContentList(
    val aiTeachingPlan: List<AiTeachingPlan2AiTeachingPlanContentList>,

) {
}

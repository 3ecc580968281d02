/*
 * Holds a numeric id with a name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)

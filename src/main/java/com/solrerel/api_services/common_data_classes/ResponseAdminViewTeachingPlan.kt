/*
 * Response envelope with success flag, message, Long total and teaching plan items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminViewTeachingPlan(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseAdminViewTeachingPlanItem>
)

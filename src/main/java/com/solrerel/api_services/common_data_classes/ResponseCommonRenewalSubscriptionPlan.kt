/*
 * Holds success and message plus an isRenewal flag beside separate typed renewal and current
 * objects.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonRenewalSubscriptionPlan(
    val success: Boolean,
    val isRenewal: Boolean,
    val message: String,
    val renewal: RenewalResponseCommonRenewalSubscriptionPlan,
    val current: CurrentResponseCommonRenewalSubscriptionPlan
)

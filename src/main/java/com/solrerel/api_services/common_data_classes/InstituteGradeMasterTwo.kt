/*
 * Carries only a grade name, as a single-property immutable data class.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMasterTwo(
    val gradeName: String
)

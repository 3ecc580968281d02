/*
 * Carries only an institute name, as a one-property immutable data class.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteMasterDetailsFour(
    val instituteName: String,
)

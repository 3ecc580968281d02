/*
 * Wraps one non-null StreamOrMediumMasterDetails, so equality compares just that value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteMedium(
    val streamOrMediumMasterDetails: StreamOrMediumMasterDetails
)

/*
 * Carries just a division name, so two instances are equal when their names match.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteDivisionMasterTwo (
    val divisionName: String
)

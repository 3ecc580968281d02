/*
 * Immutable record holding an id, details text, and active and deleted flags.
 */
package com.solrerel.api_services.common_data_classes

data class ResultResponseCommonAboutUs(
    val id: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean
)

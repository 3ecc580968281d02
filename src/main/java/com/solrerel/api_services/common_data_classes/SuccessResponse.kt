/*
 * Bundles a success flag, message text, two further switches and a download count.
 */
package com.solrerel.api_services.common_data_classes

data class SuccessResponse(
    val success: Boolean,
    val message: String,
    val showDialog: Boolean,
    val flag: Boolean,
    val downloadCount: Int
)

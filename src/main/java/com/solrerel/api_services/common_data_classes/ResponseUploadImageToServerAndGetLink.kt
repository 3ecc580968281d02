/*
 * Holds the single url string returned in the response.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseUploadImageToServerAndGetLink(
    val url: String
)

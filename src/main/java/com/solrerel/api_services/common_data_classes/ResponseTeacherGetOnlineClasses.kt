/*
 * Wraps a list of online-class entries with a success flag, a message and metadata.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetOnlineClasses(
    val success: Boolean,
    val message: String,
    val `data`: List<DaumResponseTeacherGetOnlineClasses>,
    val metadata: MetadataResponseTeacherGetOnlineClasses
)

package com.solrerel.api_services.common_data_classes

/**
 * Envelope pairing a success flag with a required, non-null list of exam items.
 */
data class ResponseExamMasters(
    val success: Boolean,
    val data: List<ResponseTeacherExamMastersItem>
)

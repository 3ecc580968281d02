/*
 * Holds a success flag together with a list of exam master items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExamMastersAll(
    val success: Boolean,
    val `data`: List<ResponseTeacherExamMastersAllItem>
)

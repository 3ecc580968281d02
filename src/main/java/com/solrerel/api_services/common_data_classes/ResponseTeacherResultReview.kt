/*
 * A success flag plus the per-question review items, with no message field.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultReview(

    val success: Boolean,
    val result: List<ResponseTeacherResultReviewItem>

)

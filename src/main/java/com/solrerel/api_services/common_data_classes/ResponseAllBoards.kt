/*
 * Response envelope carrying boards, with success flag, message and an Int total.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAllBoards(
    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<Board>,
)

/*
 * Describes a payment order: Long amounts, currency, receipt, status, attempts and creation time,
 * plus a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonDssPaymentOrder(
    val id: String,
    val entity: String,
    val amount: Long,
    val amount_paid: Long,
    val amount_due: Long,
    val currency: String,
    val receipt: String,
    val offer_id: Any?,
    val status: String,
    val attempts: Long,
    val notes: List<Any>,
    val created_at: Long,
    val success: Boolean,
    val message: String
)

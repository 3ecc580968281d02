/*
 * Holds an order reply: amounts, currency, receipt, status and attempts, plus success and message
 * fields.
 */
package com.solrerel.ui.signup_student.data_classes

/**
 * Only offer_id may be null; it and the notes list are typed Any, so their contents stay untyped.
 */
data class ResponseOrder(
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
    val message: String,
)

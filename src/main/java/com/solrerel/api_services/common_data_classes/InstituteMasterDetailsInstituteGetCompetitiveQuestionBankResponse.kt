/*
 * Holds one institute's identity, address, contact, logo and status fields as a plain value with
 * no logic of its own.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashing, toString and copy come from all twenty-one properties; none
 * is nullable or defaulted, so every field must be supplied.
 */
data class InstituteMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val instituteId: String,
    val email: String,
    val instituteName: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val inchargeName: String,
    val contactNumber: String,
    val contactNumber2: String,
    val website: String,
    val logoName: String,
    val logoPath: String,
    val allottedSections: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val adminDeActivate: Boolean,
    val createdAt: String,
    val updatedAt: String
)

/*
 * Holds one institute's profile, contact, logo and status fields immutably, with equality and copy
 * generated over all twenty-one constructor properties.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteMasterDetailsResponseCompetitiveQuestionBankIns(
    val createdAt: String,
    val updatedAt: String,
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
    val adminDeActivate: Boolean
)

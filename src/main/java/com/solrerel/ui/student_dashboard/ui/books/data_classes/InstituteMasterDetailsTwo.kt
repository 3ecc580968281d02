/*
 * Holds one institute's profile as a plain immutable value with address, contact, logo and status
 * fields, plus timestamps kept as strings.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * Data-class equality covers every constructor field, including updatedAt and the flags.
 */
data class InstituteMasterDetailsTwo(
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
    val createdAt: String,
    val updatedAt: String
)

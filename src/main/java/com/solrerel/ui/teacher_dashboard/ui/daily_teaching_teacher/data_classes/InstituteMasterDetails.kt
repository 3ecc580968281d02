/*
 * Holds one institute's identity, address, contacts, logo, section count, status flags and text
 * timestamps as an immutable value with no behaviour.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * All twenty properties are non-null and required, and the generated equals and copy use every
 * one.
 */
data class InstituteMasterDetails(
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

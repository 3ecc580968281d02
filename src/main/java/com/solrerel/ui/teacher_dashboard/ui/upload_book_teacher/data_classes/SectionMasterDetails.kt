/*
 * Describes one section: its address and contact text, logo name and path, allotted student count,
 * status flags and timestamps.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes

/**
 * Unlike Result, all three master ids here are non-null. Pincode and both contact numbers are held
 * as strings, so they are never parsed as numbers.
 */
data class SectionMasterDetails(
    val id: Long,
    val sectionId: String,
    val email: String,
    val sectionName: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val sectionInchargeName: String,
    val contactNumber: String,
    val contactNumber2: String,
    val website: String,
    val logoName: String,
    val logoPath: String,
    val allottedStudents: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long
)

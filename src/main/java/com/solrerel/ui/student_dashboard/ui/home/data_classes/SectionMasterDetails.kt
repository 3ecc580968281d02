/*
 * Holds one section as immutable data: address and contact text, logo file details, allotted
 * student count, status flags, timestamps and numeric ids of related institute, board and stream
 * records.
 */
package com.solrerel.ui.student_dashboard.ui.home.data_classes

/**
 * Every property here is non-null, unlike the nullable section link in announcements.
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

/*
 * Holds one section's details as immutable values: names, address, contact and logo fields as
 * strings, allottedStudents as a Long, two Boolean flags, and Long ids for related masters.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

/**
 * As a data class, equals and copy() cover every field, timestamps included.
 */
data class SectionMasterDetailsTwo(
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

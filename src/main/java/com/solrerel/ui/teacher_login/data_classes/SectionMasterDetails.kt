/*
 * Holds one section's record as read-only values: address and contact strings, logo name and path,
 * an allotted-student count, active and deleted flags, timestamps, and numeric ids paired with
 * nested board, stream-or-medium and academic-year objects.
 */
package com.solrerel.ui.teacher_login.data_classes

/**
 * Each property is non-null with no default, so every value must be given at construction, and
 * data-class equality compares all of them, including the nested list.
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
    val streamOrMediumMasterId: Long,
    val boardMasterDetails: BoardMasterDetails,
    val streamOrMediumMasterDetails: StreamOrMediumMasterDetails,
    val sectionsAcadamicYearsDetails: List<SectionsAcadamicYearsDetail>
)

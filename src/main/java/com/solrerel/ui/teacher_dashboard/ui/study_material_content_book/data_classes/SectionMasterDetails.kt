/*
 * Holds one section's contact, address, logo and student-allotment details, linked by integer ids
 * to an institute, board and stream or medium.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Every property is non-null and has no default, so each of the twenty-three values must be
 * supplied, and createdAt and updatedAt stay unparsed strings.
 */
data class SectionMasterDetails(
    val id: Int,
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
    val allottedStudents: Int,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val boardMasterId: Int,
    val streamOrMediumMasterId: Int
)

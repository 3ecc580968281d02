/*
 * Describes the section attached to a baseline exam entry: identity, contact and address text,
 * logo location, allotted student count, activation flags, and numeric ids linking institute,
 * board and stream records.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

/**
 * With no SerializedName annotations, Gson matches each camelCase property to an identically named
 * JSON key, and createdAt and updatedAt stay unparsed strings.
 */
data class SectionMaster(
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
    val adminDeActivate: Boolean,
    val instituteDeActivate: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
)

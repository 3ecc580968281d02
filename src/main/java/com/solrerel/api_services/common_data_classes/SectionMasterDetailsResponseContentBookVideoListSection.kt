/*
 * Holds one section record as immutable values: its address and contact details, logo file name
 * and path, allotted student count, four status flags, timestamps kept as plain strings, and
 * numeric ids of its institute, board and stream-or-medium masters.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is non-nullable and has no default, so each value must be supplied on
 * construction, and equality and copy cover all of them.
 */
data class SectionMasterDetailsResponseContentBookVideoListSection(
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
    val streamOrMediumMasterId: Long
)

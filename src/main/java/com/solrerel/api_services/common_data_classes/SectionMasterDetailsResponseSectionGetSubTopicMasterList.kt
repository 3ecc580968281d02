/*
 * Holds one section record: its ids, contact and address details, logo location, allotted student
 * count, activation and deletion flags, timestamps, and the ids of its linked institute, board and
 * stream-or-medium records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is a non-null val, so instances are immutable; createdAt and updatedAt stay plain
 * strings.
 */
data class SectionMasterDetailsResponseSectionGetSubTopicMasterList(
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

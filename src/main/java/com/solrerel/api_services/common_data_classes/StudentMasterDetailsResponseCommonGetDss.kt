/*
 * Holds one student's record as immutable values: timestamps and date of birth kept as strings,
 * several identifiers, address and contact text, status flags and the ids of linked master
 * records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashing and copy use every constructor property; the three Any?
 * fields accept any type or null, so readers must check or cast them.
 */
data class StudentMasterDetailsResponseCommonGetDss(

    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val studentId: String,
    val std_id: String,
    val regis_no: String,
    val studentName: String,
    val gender: String,
    val address: String,
    val taluka: String,
    val district: String,
    val state: String,
    val pincode: String,
    val dob: String,
    val primaryContact: String,
    val secondaryContact: String,
    val email:String,

    val profilePicture: Any?,
    val idCardUrl: Any?,
    val bloodGroup: Any?,

    val isActive: Boolean,
    val isDeleted: Boolean,
    val adminDeActivate: Boolean,
    val instituteDeActivate: Boolean,
    val sectionDeActivate: Boolean,

    val sectionMasterId: Long,
    val academicYearMasterId: Long,
    val instituteGradeMasterId: Long,
    val instituteDivisionMasterId: Long,
    val instituteMasterId: Long
)

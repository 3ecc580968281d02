/*
 * Holds one student's profile as a single immutable-by-default record, pairing each numeric master
 * id with a nested details object of matching name.
 */
package com.solrerel.ui.student_login.data_classes

/**
 * Only secondaryContact, profilePicture, idCardUrl and bloodGroup may be null. userDetails is the
 * one var, so it can be swapped after construction. Because equals, hashCode and copy cover every
 * constructor property, reassigning userDetails changes both equality and hash.
 */
data class StudentProfile(
    val id: Int,
    val studentId: String,
    val std_id: String,
    val regis_no: String,
    val studentName: String,
    val subscription_type : String,
    val gender: String,
    val gradeMasterId: String,
    val address: String,
    val taluka: String,
    val district: String,
    val state: String,
    val streamOrMediumMasterId: String,
    val pincode: String,
    val dob: String,
    val primaryContact: String,
    val secondaryContact: String?,
    val email: String,
    val profilePicture: String?,
    val idCardUrl: String?,
    val bloodGroup: String?,
    val boardMasterId: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val academicYearMasterId: Int,
    val instituteGradeMasterId: Int,
    val instituteDivisionMasterId: Int,
    val sectionMasterId: Int,
    val instituteMasterId: Int,
    val academicYearMasterDetails: AcademicYearMasterDetails,
    val instituteGradeMasterDetails: InstituteGradeMasterDetails,
    val instituteDivisionMasterDetails: InstituteDivisionMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val instituteMasterDetails: InstituteMasterDetails,
    var userDetails: UserDetails
)

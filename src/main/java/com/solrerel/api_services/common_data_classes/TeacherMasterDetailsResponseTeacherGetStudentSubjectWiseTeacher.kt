/*
 * Immutable record of one teacher's full profile: text fields, approval and deactivation flags,
 * numeric links to a section and an institute, and a nested user-details object. Dates and the
 * price are plain strings, so any parsing is left to whoever reads them. As a data class, its
 * equality, hashing and copy cover every constructor field, the nested object included.
 */
package com.solrerel.api_services.common_data_classes

 data class TeacherMasterDetailsResponseTeacherGetStudentSubjectWiseTeacher(

    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val teacherId: String,
    val email: String,
    val teacherName: String,
    val gender: String,
    val qualification: String,
    val joiningDate: String,
    val dob: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val contactNumber: String,
    val parmanentAddress: String,
    val dssPrice: String,
    val profilePicture: String,
    val isApproved: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val adminDeActivate: Boolean,
    val instituteDeActivate: Boolean,
    val sectionDeActivate: Boolean,
    val sectionMasterId: Long,
    val instituteMasterId: Long,
    val userDetails: UserDetailsResponseTeacherGetStudentSubjectWiseTeacher
)

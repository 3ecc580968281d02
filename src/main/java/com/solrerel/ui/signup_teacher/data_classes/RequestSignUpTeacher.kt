/*
 * Holds the teacher sign-up fields as plain non-null strings, so the dates, pincode, contact
 * number, ids and profile picture are all carried as text rather than typed values.
 */
package com.solrerel.ui.signup_teacher.data_classes

data class RequestSignUpTeacher (
    val email : String,
    val teacherName : String,
    val gender : String,
    val qualification : String,
    val joiningDate : String,
    val dob : String,
    val address : String,
    val city : String,
    val district : String,
    val state : String,
    val pincode : String,
    val contactNumber : String,
    val parmanentAddress : String,
    val instituteMasterId : String,
    val sectionMasterId : String,
    val profilePicture : String

)

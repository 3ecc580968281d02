/*
 * Holds the values sent for a student sign-up as ten text fields.
 */
package com.solrerel.ui.signup_student.data_classes

/**
 * Every field is a non-null String, even the birth date and the master ids, so callers must pass
 * them as text.
 */
data class RequestSignUpStudent(val studentName : String, val dob : String, val boardMasterId : String, val gradeMasterId : String,
                                val streamOrMediumMasterId : String, val email : String, val primaryContact : String, val password : String,
                                val subscription_type : String, val userId : String)

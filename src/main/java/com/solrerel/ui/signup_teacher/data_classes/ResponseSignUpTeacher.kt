/*
 * Holds only a success flag and a message, with no other data.
 */
package com.solrerel.ui.signup_teacher.data_classes

data class ResponseSignUpTeacher (
    val success : Boolean,
    val message : String
)

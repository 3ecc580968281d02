/*
 * Holds one subject entry, keeping both of its ids as strings.
 */
package com.solrerel.ui.teacher_login.data_classes

data class SubjectMasterDetails(
    val id: String,
    val subjectMasterId: String,
    val subjectName: String
)

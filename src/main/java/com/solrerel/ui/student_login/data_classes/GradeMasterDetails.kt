/*
 * Holds one grade record; the approval and institute link fields are typed Any?, so they accept
 * null or any value.
 */
package com.solrerel.ui.student_login.data_classes

data class GradeMasterDetails(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val instituteGradeMasterId: Any?,
    val instituteMasterId: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)

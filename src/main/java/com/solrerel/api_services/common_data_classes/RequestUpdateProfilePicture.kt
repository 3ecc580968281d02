/*
 * Carries the teacher and student ids, picture value and user type for one profile-picture update.
 */
package com.solrerel.api_services.common_data_classes

data class RequestUpdateProfilePicture(
    val teacherId: String,
    val studentId: String,
    val profilePicture: String,
    val userType: String
)

/*
 * Holds separate InstituteBoard and InstituteMedium lists with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppStudentBoardMedium(
    val success: Boolean,
    val message: String,
    val instituteBoard: List<InstituteBoard>,
    val instituteMedium: List<InstituteMedium>
)

/*
 * Holds one userId declared var, so it can be reassigned, which also changes its hashCode.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppSuccessAppStudentRegister(
    var userId: String,
)

/*
 * Request body that carries a single user id, kept as a mutable String.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppFailedAppStudentRegister(
    var userId: String
)

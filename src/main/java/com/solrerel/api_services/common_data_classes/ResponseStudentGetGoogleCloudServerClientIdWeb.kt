/*
 * Carries a success flag and one ID string; both properties are var, so they can be reassigned
 * after construction.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetGoogleCloudServerClientIdWeb(
    var success: Boolean,
    var googleCloudServerClientIdWeb: String
)

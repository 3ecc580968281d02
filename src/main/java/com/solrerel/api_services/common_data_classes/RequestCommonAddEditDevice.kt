/*
 * Holds a device id, token and longitute/latitude coordinates, each as a string.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonAddEditDevice(
    val device_id: String,
    val deviceToken: String,
    val longitute: String,
    val latitude: String
)

/*
 * Request body that carries a user master id and a DSS master id, both mutable Strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppFailedDssPayment(
    var userMasterId:String,
    var dssMasterId:String
)

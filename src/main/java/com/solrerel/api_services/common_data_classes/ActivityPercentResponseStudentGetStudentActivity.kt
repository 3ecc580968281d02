/*
 * Pairs a numeric id with an activity label and its percentage, which stays text.
 */
package com.solrerel.api_services.common_data_classes

data class ActivityPercentResponseStudentGetStudentActivity(
    val id:Long,
    val activity:String,
    val percentage:String
)

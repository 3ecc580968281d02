/*
 * Holds one item with a single integer flag that can be reassigned after construction.
 */
package com.solrerel.api_services.common_data_classes

data class DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
    var flag: Int,
)

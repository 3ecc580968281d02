/*
 * Holds a class, division and section with start and end dates, all as mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherClassOverlapCheck(
    var classId: String,
    var divisionId: String,
    var sectionId: String,
    var startDate: String,
    var endDate: String
)

/*
 * Holds a teacher mapping id, a notification title and message, toParent and toStudent values and
 * an expiry date, all as mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherSendNotificationToStudents(
    var teacherMappingId: String,
    var title: String,
    var message: String,
    var toParent: String,
    var toStudent: String,
    var expiryDate: String
)

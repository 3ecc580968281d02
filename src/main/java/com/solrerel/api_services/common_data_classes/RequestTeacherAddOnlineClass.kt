/*
 * Collects one online class's teacher, subject, schedule, placement ids and meet_url as Strings,
 * plus a topics list. The type does not check that startDate comes before endDate.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherAddOnlineClass(
    val teacherId: String,
    val title: String,
    val description: String,
    val startDate: String,
    val endDate: String,
    val subjectName: String,
    val subjectId: String,
    val classId: String,
    val divisionId: String,
    val sectionId: String,
    val instituteId: String,
    val meet_url: String,
    val topics: List<TopicRequestTeacherAddOnlineClass>
)

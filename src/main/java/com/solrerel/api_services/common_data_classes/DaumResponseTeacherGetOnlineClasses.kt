/*
 * Immutable record for one online class, holding its title, description, start and end dates as
 * strings, subject, teacher, class, division, section and institute ids, a meeting URL, active and
 * deleted flags, timestamps and its list of topics.
 */
package com.solrerel.api_services.common_data_classes

data class DaumResponseTeacherGetOnlineClasses(
    val id: String,
    val title: String,
    val description: String,
    val startDate: String,
    val endDate: String,
    val subjectId: String,
    val subjectName: String,
    val teacherId: String,
    val classId: String,
    val divisionId: String,
    val sectionId: String,
    val instituteId: String,
    val meet_url: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val onlineClassTopics: List<OnlineClassTopicResponseTeacherGetOnlineClasses>
)

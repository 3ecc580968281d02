/*
 * Bundles the inputs for adding a daily teaching entry, with every identifier and the lecture
 * count held as strings rather than numbers.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Topics, sub-topics and dates are lists, so one request can carry several of each.
 */
data class RequestDailyTeachingAdd(
    val syllabusStructureId: String,
    val lessonId: String,
    val topicId: List<String>,
    val subTopicIds: List<String>,
    val noOfLectures: String,
    val date: List<String>,
    val type : String,
    val teacherMasterId: String,
    val sectionMasterId: String,
    val instituteMasterId: String,
    val instituteGradeMasterId: String,
    val instituteDivisionMasterId: String
)

/*
 * Pairs a topic id with its name; equality compares both fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteTopicMasterDetails(
    val id: Long,
    val topicName: String
)

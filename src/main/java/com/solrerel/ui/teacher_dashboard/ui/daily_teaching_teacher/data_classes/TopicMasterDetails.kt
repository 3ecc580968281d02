/*
 * Pairs a numeric topic id with its name as an immutable value.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class TopicMasterDetails(
    val id: Long,
    val topicName: String
)

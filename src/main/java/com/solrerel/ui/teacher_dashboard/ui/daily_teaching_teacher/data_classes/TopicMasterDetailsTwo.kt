/*
 * Has the same id-and-name shape as TopicMasterDetails, but is a separate type, so the two are not
 * interchangeable.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class TopicMasterDetailsTwo(
    val id: Long,
    val topicName: String
)

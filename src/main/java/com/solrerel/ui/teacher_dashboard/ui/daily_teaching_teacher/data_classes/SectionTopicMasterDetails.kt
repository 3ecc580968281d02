/*
 * Immutable id and topicName pair; copy() can replace either field independently.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionTopicMasterDetails(
    val id: Long,
    val topicName: String
)

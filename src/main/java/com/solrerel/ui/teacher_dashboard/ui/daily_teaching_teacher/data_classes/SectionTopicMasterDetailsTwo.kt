/*
 * Mirrors SectionTopicMasterDetails field for field, but stays a separate, non-interchangeable
 * type.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionTopicMasterDetailsTwo(
    val id: Long,
    val topicName: String
)

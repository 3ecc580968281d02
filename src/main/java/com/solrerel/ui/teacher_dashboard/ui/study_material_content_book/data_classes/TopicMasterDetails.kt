/*
 * Pairs an integer topic id with its topic name, nothing more.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class TopicMasterDetails(
    val id: Int,
    val topicName: String
)

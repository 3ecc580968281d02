/*
 * Immutable topic record pairing an integer id with its topic name.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class TopicMasterDetails(
    val id: Int,
    val topicName: String
)

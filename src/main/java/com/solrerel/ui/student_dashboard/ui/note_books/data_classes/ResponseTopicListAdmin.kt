/*
 * Wraps only a list of AdminTopic values, with no success or message field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseTopicListAdmin(

    val adminTopic: List<AdminTopic>
)

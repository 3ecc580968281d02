/*
 * Holds one subtopic's id, name and a string of data.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic

data class SubTopic(
    val data: String,
    val id: String,
    val subTopicName: String
)

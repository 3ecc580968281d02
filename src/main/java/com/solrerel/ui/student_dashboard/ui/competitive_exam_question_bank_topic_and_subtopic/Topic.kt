/*
 * Holds one topic's id, name and the subtopics under it.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic

data class Topic(val id : String, val subTopics: List<SubTopic>, val topicName : String)

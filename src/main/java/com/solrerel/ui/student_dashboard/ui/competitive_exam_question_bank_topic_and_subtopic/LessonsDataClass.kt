/*
 * Holds one lesson's id, name and number with its topics.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic

data class LessonsDataClass(val id : String, val lessonName : String, val lessonNumber : String, val topics: List<Topic>)

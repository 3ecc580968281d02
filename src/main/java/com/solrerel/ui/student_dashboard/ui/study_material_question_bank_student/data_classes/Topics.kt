/*
 * Middle level of the tree: a named topic with an id and its sub-topics.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.data_classes

data class Topics(
    val topicName: String,
    val id: String,
    val subTopics: List<SubTopics>
)

/*
 * Pairs a topic name and id with its list of SubTopics entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class Topics(
    val topicName :String,
    val id :String,
    val subTopics : List<SubTopics>
)

/*
 * Leaf of the tree: one sub-topic holding a question, its answer and solution text, and four
 * options A to D, all as strings.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.data_classes

data class SubTopics(
    val subTopicName: String,
    val id: String,
    val subtopicId: String,
    val quesion: String,
    val answer: String,
    val solution: String,
    val optionA: String,
    val optionB: String,
    val optionC: String,
    val optionD: String
)

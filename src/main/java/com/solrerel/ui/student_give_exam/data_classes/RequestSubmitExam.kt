/*
 * Groups the student, exam, institute, grade and division ids with the list of per-question
 * answers.
 */
package com.solrerel.ui.student_give_exam.data_classes

data class RequestSubmitExam(
    val student_id: String,
    val exam_id: String,
    val institute_id: String,
    val grade_id: String,
    val division_id: String,
    val questions_and_answers: List<QuestionsAndAnswer>
)

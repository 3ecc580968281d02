package com.solrerel.ui.student_dashboard.ui.sync_results.data_classes

/**
 * One offline exam to sync: the exam master id and the answers saved when it was taken.
 */
data class Exam(
    val exam_id: Long,
    val questions_and_answers: List<QuestionsAndAnswer>
)

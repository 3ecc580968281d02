/*
 * Immutable record of an exam pattern's per-question marks and negative marks, with its created
 * and updated timestamps kept as strings.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

/**
 * Subject, section, time per question and description are Any?, so they accept null or any type.
 */
data class ExamPattern(
    val id: Long,
    val exam_pattern_name: String,
    val perquestion_marks: Long,
    val pernegetive_question_marks: Long,
    val subject: Any?,
    val section: Any?,
    val time_per_question: Any?,
    val description: Any?,
    val createdAt: String,
    val updatedAt: String
)

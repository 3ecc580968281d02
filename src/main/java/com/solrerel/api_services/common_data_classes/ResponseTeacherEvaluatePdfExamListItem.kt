/*
 * Holds one record linking a student, exam, institute, grade and division by id, plus nested exam
 * and student objects; four fields are typed Any?.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Because it is a data class, equality and copy compare every field, including both nested
 * objects.
 */
data class ResponseTeacherEvaluatePdfExamListItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val student_id: Long,
    val exam_id: Long,
    val institute_id: Long,
    val grade_id: Long,
    val division_id: Long,
    val subject_id: Any?,
    val time_taken: Any?,
    val no_of_attempt: Any?,
    val pdf_exam_marks: Any?,
    val ExamMaster: ExamMasterResponseTeacherEvaluatePdfExamListItem,
    val StudentMaster: StudentMasterResponseTeacherEvaluatePdfExamListItem
)

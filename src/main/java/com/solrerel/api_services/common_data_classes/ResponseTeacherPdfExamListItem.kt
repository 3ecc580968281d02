/*
 * Holds one exam record from a teacher's PDF exam list, with its section, class and subject ids,
 * question count, PDF address and a nested list of assignment entries.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Flags such as is_pdf_exam and is_dpp are Strings and isDeleted is a Long, so callers compare
 * text or numbers rather than Booleans; Any? fields take any value, null included.
 */
data class ResponseTeacherPdfExamListItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val teacher_id: Any?,
    val section_id: Long,
    val exam_name: String,
    val exam_type: Any?,
    val description: String,
    val syllabus_structure_id: Any?,
    val class_id: Long,
    val subject_id: Long,
    val lesson_id: Any?,
    val topic_id: Any?,
    val subtopic_id: Any?,
    val total_questions: Long,
    val syllabus_structure_type: String,
    val competitive_exam_name_id: Any?,
    val competitive_exam_book_id: Any?,
    val competitive_exam_type: Any?,
    val is_competitive: String,
    val is_exam_started: String,
    val is_exam_assigned: String,
    val is_result_show_instantly: String,
    val isDeleted: Long,
    val result_publish_date: Any?,
    val is_dpp: String,
    val student_id: Any?,
    val is_pdf_exam: String,
    val pdf_url: String,
    val ExamAssign: List<ExamAssignResponseTeacherPdfExamListItem>
)

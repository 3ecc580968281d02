package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

/**
 * Filter for a lesson master list: one syllabus structure and the subject ids to list lessons of.
 */
data class RequestLessonList(
    val syllabusStructureId: String,
    val subjectMasterIds: List<String>
)

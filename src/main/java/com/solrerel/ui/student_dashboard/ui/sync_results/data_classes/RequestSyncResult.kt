package com.solrerel.ui.student_dashboard.ui.sync_results.data_classes

/**
 * Body of student/student-exam-submissions-offline: the student's ids, then one Exam per exam
 * taken offline. Built by position, like RequestSubmitExam.
 */
data class RequestSyncResult(
    val student_id: String,
    val institute_id: String,
    val grade_id: String,
    val division_id: String,
    val section_id: String,
    val exams: List<Exam>
)

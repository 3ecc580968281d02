/*
 * Pairs a syllabus structure id with its name, compared by both.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteSyllabusStructureMasterDetails(
    val id: Long,
    val syllabusStructureName: String
)

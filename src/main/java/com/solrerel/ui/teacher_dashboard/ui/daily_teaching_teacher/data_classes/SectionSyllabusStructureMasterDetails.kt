/*
 * Immutable id and syllabusStructureName pair; generated equals compares both values.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionSyllabusStructureMasterDetails(
    val id: Long,
    val syllabusStructureName: String
)

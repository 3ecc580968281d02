/*
 * Immutable id with syllabusStructureName; equals and hashCode derive from both fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubTopicMasterSyllabusStructureMasterDetails(
    val id: Long,
    val syllabusStructureName: String
)

/*
 * Same fields as InstituteSyllabusStructureMasterDetails but a separate type, so instances never
 * compare equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteSyllabusStructureMasterDetailsTwo(
    val id: Long,
    val syllabusStructureName: String
)

/*
 * Same two fields as SectionSyllabusStructureMasterDetails, yet instances of the two never compare
 * equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SectionSyllabusStructureMasterDetailsTwo(
    val id: Long,
    val syllabusStructureName: String
)

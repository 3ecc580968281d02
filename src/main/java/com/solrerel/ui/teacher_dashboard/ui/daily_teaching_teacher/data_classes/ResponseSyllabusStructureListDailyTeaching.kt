/*
 * Groups a success flag with three syllabus structure lists kept apart as admin, section and
 * institute.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Each list has its own element type, so callers read and handle the three separately.
 */
data class ResponseSyllabusStructureListDailyTeaching(
    val success: Boolean,
    val adminSyllabusStructure: List<AdminSyllabusStructure>,
    val sectionSyllabusStructure: List<SectionSyllabusStructure>,
    val instituteSyllabusStructure: List<InstituteSyllabusStructure>
)

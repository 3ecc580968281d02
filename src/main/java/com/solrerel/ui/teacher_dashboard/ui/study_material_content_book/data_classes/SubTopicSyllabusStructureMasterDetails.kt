/*
 * Holds an integer id paired with a syllabus structure name string.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SubTopicSyllabusStructureMasterDetails(
    val id: Int,
    val syllabusStructureName: String
)

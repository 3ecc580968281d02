/*
 * Pairs an integer id with a syllabus structure name as immutable data.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SubTopicSyllabusStructureMasterDetails(
    val id: Int,
    val syllabusStructureName: String
)

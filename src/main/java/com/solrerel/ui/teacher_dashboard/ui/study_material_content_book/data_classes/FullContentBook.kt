/*
 * Wraps a single list of Lessons; equality, hashing and copy come from the data class.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class FullContentBook(
    val lessons: List<Lessons>
)

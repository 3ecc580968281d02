/*
 * Groups a lesson's number, name and String id with its Topics.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class Lessons(
    val lessonNumber: String,
    val lessonName: String,
    val id: String,
    val topics: List<Topics>
)

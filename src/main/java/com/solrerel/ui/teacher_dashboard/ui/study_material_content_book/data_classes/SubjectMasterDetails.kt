/*
 * Pairs an integer subject id with its subject name, nothing more.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SubjectMasterDetails(
    val id: Int,
    val subjectName: String
)

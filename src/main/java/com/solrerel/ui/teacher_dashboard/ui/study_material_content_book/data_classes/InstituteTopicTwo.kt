/*
 * Carries the same ten fields as InstituteTopicMasterDetailsOne and is the element type of
 * ResponseInstituteTopicList; as a separate data class, its instances never equal that class's
 * instances.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteTopicTwo(
    val id: Int,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteLessonMasterId: Int,
    val instituteSubjectMasterId: Int
)

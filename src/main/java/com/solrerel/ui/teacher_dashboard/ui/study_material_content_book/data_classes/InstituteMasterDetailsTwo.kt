/*
 * Immutable single-id holder; its generated copy can change only that id.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteMasterDetailsTwo(
    val id: Int,
)

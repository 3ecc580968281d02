/*
 * Minimal tag record whose id is a Long, unlike the Int ids elsewhere.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class TagMasterDetails(
    val id: Long,
    val tagName: String
)

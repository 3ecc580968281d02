/*
 * Pairs a non-null TagMasterDetails with two nullable ids, either of which may be absent.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class ResponsePdfTagsByContentItem(
    val adminPdfId: Long?,
    val tagMasterDetails: TagMasterDetails,
    val sectionPdfId: Long?
)

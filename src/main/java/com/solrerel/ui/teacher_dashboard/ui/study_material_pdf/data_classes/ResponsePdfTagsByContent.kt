/*
 * Wraps a success flag, a Long total and a list of tag items.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class ResponsePdfTagsByContent(
    val success: Boolean,
    val total: Long,
    val result: List<ResponsePdfTagsByContentItem>
)

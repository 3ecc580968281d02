/*
 * Wraps a success flag, an Int total and a list of FileItem entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class ResponsePdfList(
    val success: Boolean,
    val total: Int,
    val result: List<FileItem>
)

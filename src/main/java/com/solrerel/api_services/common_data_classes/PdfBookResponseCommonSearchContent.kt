/*
 * Wraps the PDF book master entries in a single list field.
 */
package com.solrerel.api_services.common_data_classes

data class PdfBookResponseCommonSearchContent(
    val pdfBookMaster: List<PdfBookMasterResponseCommonSearchContent>
)

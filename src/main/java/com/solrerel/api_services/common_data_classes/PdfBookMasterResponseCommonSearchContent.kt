/*
 * Holds one PDF book: title, description, file name and path, update time, and nested detail
 * objects for syllabus structure, tag and subject.
 */
package com.solrerel.api_services.common_data_classes

data class PdfBookMasterResponseCommonSearchContent(
    val id: Long,
    val title: String,
    val description: String,
    val fileName: String,
    val filePath: String,
    val updatedAt: String,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsPdfBookMasterResponseCommonSearchContent,
    val tagMasterDetails: TagMasterDetailsPdfBookMasterResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetailsPdfBookMasterResponseCommonSearchContent
)

/*
 * Holds only an id and a syllabus structure name; data class equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsPdfBookMasterResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String,
)

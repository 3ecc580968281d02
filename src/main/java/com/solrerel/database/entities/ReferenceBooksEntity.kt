package com.solrerel.database.entities

/**
 * Same fields as PdfEntity; data class equality covers all five values.
 */
data class ReferenceBooksEntity(
    val id: Long,
    val subjectName: String,
    val syllabusStructureName: String,
    val updatedAt: String,
    val fileNameWithExtension: String
)

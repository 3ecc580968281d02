package com.solrerel.database.entities

/**
 * Data class, so equality and hashCode compare all five fields, updatedAt included.
 */
data class PdfEntity(
    val id: Long,
    val subjectName: String,
    val syllabusStructureName: String,
    val updatedAt: String,
    val fileNameWithExtension: String
)

/*
 * Room row for one reference-book file, with the same columns as PdfEntity but in a separate
 * table; inserting id 0 lets Room pick the key.
 */
package com.solrerel.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solrerel.utils.Constants

@Entity(tableName = Constants.TABLE_NAME_DOWNLOADED_REFERENCE_BOOKS_METADATA)
data class ReferenceBooksEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val subjectName: String,
    val syllabusStructureName: String,
    val updatedAt: String,
    val fileNameWithExtension: String
)

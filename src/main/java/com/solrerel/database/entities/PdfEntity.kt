/*
 * Room row holding subject, syllabus structure, update time and file name for one PDF; inserting
 * id 0 lets Room assign the key.
 */
package com.solrerel.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solrerel.utils.Constants

@Entity(tableName = Constants.TABLE_NAME_DOWNLOADED_PDFS_METADATA)
data class PdfEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val subjectName: String,
    val syllabusStructureName: String,
    val updatedAt: String,
    val fileNameWithExtension: String
)

/*
 * Room DAO listing and upserting downloaded PDF metadata rows.
 */
package com.solrerel.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrerel.database.entities.PdfEntity
import com.solrerel.utils.Constants

@Dao
interface PdfDao {
    /**
     * The table name comes from Constants and must match PdfEntity's table.
     */
    @Query("SELECT * FROM ${Constants.TABLE_NAME_DOWNLOADED_PDFS_METADATA}")
    suspend fun getAllDownloadedPdfs(): List<PdfEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPdf(pdfEntity: PdfEntity)
}

/*
 * Room DAO listing and upserting downloaded reference book metadata rows.
 */
package com.solrerel.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrerel.database.entities.ReferenceBooksEntity
import com.solrerel.utils.Constants

@Dao
interface ReferenceBooksDao {
    /**
     * The table name comes from Constants and must match ReferenceBooksEntity's table name.
     */
    @Query("SELECT * FROM ${Constants.TABLE_NAME_DOWNLOADED_REFERENCE_BOOKS_METADATA}")
    suspend fun getAllDownloadedReferenceBooks(): List<ReferenceBooksEntity>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReferenceBook(referenceBooksEntity: ReferenceBooksEntity)
}

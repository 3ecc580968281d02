/*
 * Room database holding the offline exam, cached answer, PDF and reference book tables, each
 * reached through its own DAO. Room generates the concrete class and the DAO implementations.
 */
package com.solrerel.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solrerel.database.dao.ExamCachedQAnsDao
import com.solrerel.database.dao.OfflineExamsDao
import com.solrerel.database.dao.PdfDao
import com.solrerel.database.dao.ReferenceBooksDao
import com.solrerel.database.entities.ExamCachedQAnsEntity
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.database.entities.PdfEntity
import com.solrerel.database.entities.ReferenceBooksEntity

/**
 * Changing any listed entity's columns requires raising the version, and with exportSchema false
 * no schema file is written for comparing versions.
 */
@Database(
    entities = [
        OfflineExamsEntity::class,
        ExamCachedQAnsEntity::class,
        PdfEntity::class,
        ReferenceBooksEntity::class
    ],
    version = 5,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun offlineExamsDao(): OfflineExamsDao
    abstract fun examCachedQAnsDao(): ExamCachedQAnsDao
    abstract fun pdfDao(): PdfDao
    abstract fun referenceBooksDao(): ReferenceBooksDao

}

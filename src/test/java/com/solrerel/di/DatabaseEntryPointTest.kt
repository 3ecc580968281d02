package com.solrerel.di

import com.solrerel.database.entities.PdfEntity
import com.solrerel.database.entities.ReferenceBooksEntity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room round trip through the database ApiModule provides to the app's component. */
@RunWith(RobolectricTestRunner::class)
class DatabaseEntryPointTest {
    @Test
    fun downloadedBooksAreStoredAndReadBack() = runBlocking {
        val db = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DatabaseEntryPoint::class.java)
            .appDatabase()

        db.pdfDao().insertPdf(PdfEntity(0L, "Physics", "CBSE 10", "2024-01-02", "physics.pdf"))
        db.referenceBooksDao().insertReferenceBook(ReferenceBooksEntity(0L, "Maths", "CBSE 10", "2024-01-03", "rd_sharma.pdf"))

        val pdfs = db.pdfDao().getAllDownloadedPdfs()
        assertEquals(listOf("physics.pdf"), pdfs.map { it.fileNameWithExtension })
        assertTrue(pdfs.single().id > 0)
        assertEquals(listOf("rd_sharma.pdf"), db.referenceBooksDao().getAllDownloadedReferenceBooks().map { it.fileNameWithExtension })
    }
}

package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.destination
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.solrerel.ui.teacher_dashboard.ui.PdfDocumentShadow
import org.robolectric.shadows.ShadowToast

/** T47: the teacher photographs class notes; they go up as one PDF on a lesson, under a tag. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfDocumentShadow::class])
class UploadBookTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun fieldsInTurnThenAPhotoThenTheNotesAreUploaded() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teacher_notes_menu)
        dashboard.screen().findViewById<View>(R.id.addNotesCv).performClick()
        val upload = { dashboard.screen().findViewById<View>(R.id.uploadBtn).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals(dashboard.getString(R.string.select_syllabus_structure), upload())
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        assertEquals(dashboard.getString(R.string.select_lesson), upload())
        dashboard.pick(R.id.lessonSpinner, "Polynomials")
        assertEquals(dashboard.getString(R.string.enter_note_name), upload())
        dashboard.screen().findViewById<EditText>(R.id.nameEt).setText("Zeroes notes")
        assertEquals(dashboard.getString(R.string.select_a_tag), upload())
        dashboard.pick(R.id.tagSpinner, "Revision")
        assertEquals(dashboard.getString(R.string.take_atleast_one_photo), upload())

        // The camera writes its photo where the app asked it to.
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.CAMERA)
        dashboard.screen().findViewById<View>(R.id.takePhotoBtn).performClick()
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        java.io.File(com.solrerel.utils.ModuleFile.getInternalStorageDirectoryToStoreImages(dashboard), photo.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        upload()
        assertEquals("Notes uploaded successfully", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Notes") } })
        assertEquals("nav_teacher_notes_menu", dashboard.destination())
        val saved = BackendMain.current()!!.db.rows("teacherPdfBook").last()
        assertEquals(listOf("Zeroes notes", "11", "A", "2", "2"), listOf("fileName", "teacherMasterId", "type", "lessonMasterId", "tagMasterId").map { saved.str(it) })
        // The note links the PDF made from the photo, as uploaded.
        val file = BackendMain.current()!!.db.rows("files").last()
        assertEquals(backend.url + "files/" + file.str("name"), saved.str("filePath"))
        assertTrue(String(java.util.Base64.getDecoder().decode(file.str("base64"))).startsWith("%PDF"))
    }

    @Test
    fun photosAreKeptWhenThePdfCannotBeMade() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teacher_notes_menu)
        dashboard.screen().findViewById<View>(R.id.addNotesCv).performClick()
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        dashboard.pick(R.id.lessonSpinner, "Polynomials")
        dashboard.pick(R.id.tagSpinner, "Revision")
        val name = dashboard.screen().findViewById<EditText>(R.id.nameEt)
        name.setText("Zeroes 1/2") // no PDF can be written under this name
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.CAMERA)
        dashboard.screen().findViewById<View>(R.id.takePhotoBtn).performClick()
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        java.io.File(com.solrerel.utils.ModuleFile.getInternalStorageDirectoryToStoreImages(dashboard), photo.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(dashboard).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        dashboard.screen().findViewById<View>(R.id.uploadBtn).performClick()

        // The teacher corrects the name and uploads the same photo.
        name.setText("Zeroes 1")
        dashboard.screen().findViewById<View>(R.id.uploadBtn).performClick()
        assertEquals("Notes uploaded successfully", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Notes") || it == dashboard.getString(R.string.take_atleast_one_photo) } })
    }
}

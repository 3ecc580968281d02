package com.solrerel.ui.teacher_dashboard.ui.profile

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeFragmentTeacher
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** T06: the teacher's profile shows the stored details; a photo taken with the camera becomes the profile picture. */
@RunWith(RobolectricTestRunner::class)
class TeacherProfileFragmentTest {
    @get:Rule val backend = BackendRule()


    @Test
    fun profileShowsDetailsAndANewPhotoIsSaved() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_profile_teacher)
        val view = (shownFragment(dash) as TeacherProfileFragment).requireView()
        fun field(id: Int) = view.findViewById<EditText>(id).text.toString()
        assertEquals(listOf("Neha Joshi", "neha.joshi@example.test", "10th", "A", "2001"),
            listOf(R.id.nameEt, R.id.emailEt, R.id.gradeEt, R.id.divisionEt, R.id.idEt).map { field(it) })
        val spinner = view.findViewById<View>(R.id.profileSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        assertEquals("10th-A-Mathematics", awaitOnMain { spinner.text.toString().ifEmpty { null } })

        // Without a new photo, saving keeps the chosen profile
        view.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(dash.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())

        assertFalse(view.findViewById<View>(R.id.ivPhotoUpdateDelete).isShown) // no new photo to remove yet
        // The camera writes its picture into the file the screen hands it
        shadowOf(dash.application).grantPermissions(Manifest.permission.CAMERA)
        view.findViewById<View>(R.id.updatePhotoBtn).performClick()
        val camera = shadowOf(dash).nextStartedActivityForResult
        val shot = File(dash.filesDir, "images").listFiles()!!.maxByOrNull { it.lastModified() }!!
        shot.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(dash).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.photoUpdateCl).visibility)

        ShadowToast.reset()
        view.findViewById<View>(R.id.submitBtn).performClick()
        awaitOnMain { shownFragment(dash) as? HomeFragmentTeacher }
        assertEquals(dash.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        val stored = BackendMain.current()!!.db.get("teacherMaster", 11)!!.get("profilePicture").asString
        assertTrue(stored, stored.startsWith(backend.url + "files/"))
        assertEquals(stored, SessionManager.getUserProfilePic(dash))
    }
}

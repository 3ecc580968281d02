package com.solrerel.ui.student_dashboard.ui.student_profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** D06: a student on an app plan (Rohan, 1002) edits the name, phone and photo of the profile. */
@RunWith(RobolectricTestRunner::class)
class StudentProfileFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun openProfile(): Pair<StudentDashboardActivity, View> {
        val dash = loginToStudentDashboard("1002", "rohan@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_profile)
        return dash to awaitOnMain { (shownFragment(dash) as? StudentProfileFragment)?.view }
    }

    private fun View.submit(name: String, phone: String): String? {
        ShadowToast.reset()
        findViewById<EditText>(R.id.nameEt).setText(name)
        findViewById<EditText>(R.id.phoneNoEt).setText(phone)
        findViewById<View>(R.id.submitBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun studentSavesNameSPhoneAndPhoto() {
        val (dash, screen) = openProfile()
        assertEquals("Rohan Deshmukh", screen.findViewById<EditText>(R.id.nameEt).text.toString())

        // the camera answers with a picture written to the file the screen gave it
        shadowOf(dash.application).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.updatePhotoBtn).performClick() // the included button is its root
        val camera = shadowOf(dash).nextStartedActivityForResult
        val file = ModuleFile.getInternalStorageDirectoryToStoreImages(dash).listFiles()!!.single()
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(dash).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.photoUpdateCl).visibility)

        screen.submit("Rohan Deshpande", "9822200000")
        assertEquals(dash.getString(R.string.saved_successfully), awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val student = BackendMain.current()!!.db.rows("studentMaster").first { it["id"].asInt == 2 }
        assertEquals("Rohan Deshpande", student["studentName"].asString)
        assertEquals("9822200000", student["primaryContact"].asString)
        assertTrue(student["profilePicture"].asString.startsWith(backend.url + "files/"))
        // the silent re-login refreshes the session and the drawer
        val name = dash.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.nameTv)
        awaitOnMain { name.takeIf { it.text == "Rohan Deshpande" } }
        assertEquals(student["profilePicture"].asString, SessionManager.getUserProfilePic(dash))
    }

    @Test
    fun nameAndPhoneAreChecked() {
        val (dash, screen) = openProfile()
        assertEquals(dash.getString(R.string.enter_name), screen.submit("", "9822200000"))
        assertEquals(dash.getString(R.string.enter_phone_number), screen.submit("Rohan", ""))
        assertEquals(dash.getString(R.string.mobile_number_must_be_of), screen.submit("Rohan", "98222"))
        assertEquals("Rohan Deshmukh", BackendMain.current()!!.db.rows("studentMaster").first { it["id"].asInt == 2 }["studentName"].asString)
    }
}

package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T50: the teacher shares a video link on a lesson of their subject; each missing field is asked for first. */
@RunWith(RobolectricTestRunner::class)
class UploadVideoTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun fieldsInTurnThenTheVideoIsShared() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_upload_video)
        val upload = { dashboard.screen().findViewById<View>(R.id.uploadBtn).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals(dashboard.getString(R.string.select_syllabus_structure), upload())
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        assertEquals(dashboard.getString(R.string.select_lesson), upload())
        dashboard.pick(R.id.lessonSpinner, "Real Numbers")
        dashboard.pick(R.id.topicSpinner, "Fundamental Theorem of Arithmetic")
        assertEquals(dashboard.getString(R.string.select_a_tag), upload())
        dashboard.pick(R.id.tagSpinner, "Revision")
        assertEquals(dashboard.getString(R.string.enter_file_name), upload())
        dashboard.screen().findViewById<EditText>(R.id.nameEt).setText("Prime factors recap")
        assertEquals(dashboard.getString(R.string.enter_url), upload())
        dashboard.screen().findViewById<EditText>(R.id.urlEt).setText("https://www.youtube.com/watch?v=abcdefghijk")

        upload()
        assertEquals("Video uploaded successfully", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Video") } })
        val saved = BackendMain.current()!!.db.rows("teacherVideo").last()
        assertEquals(listOf("Prime factors recap", "https://www.youtube.com/watch?v=abcdefghijk", "11", "1", "2", "2"),
            listOf("fileName", "filePath", "teacherMasterId", "lessonMasterId", "topicMasterId", "tagMasterId").map { saved.str(it) })
    }
}

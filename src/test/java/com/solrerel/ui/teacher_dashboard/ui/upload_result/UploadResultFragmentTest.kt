package com.solrerel.ui.teacher_dashboard.ui.upload_result

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.confirmDate
import com.solrerel.ui.teacher_dashboard.ui.dialogTexts
import com.solrerel.ui.teacher_dashboard.ui.latestDialog
import com.solrerel.ui.teacher_dashboard.ui.pickTime
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.ui.teacher_dashboard.ui.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalTime

/** T32: the teacher sets when the result of an exam that does not publish instantly comes out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the material pickers' shapes take minutes with the legacy graphics
class UploadResultFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun publishDateIsSetForAnExamWithoutOne() {
        assumeTrue(LocalTime.now().isAfter(LocalTime.of(0, 10)) && LocalTime.now().isBefore(LocalTime.of(23, 50)))
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_upload_result)
        val rv = dashboard.awaitShown<UploadResultFragment>().requireView().findViewById<RecyclerView>(R.id.rv)

        // An exam whose result date is set already
        tap(row(rv, "Chemical Reactions Test").findViewById(R.id.bottomMenuView), R.id.iv)
        assertEquals("Result already published", ShadowToast.getTextOfLatestToast())

        tap(row(rv, "Coordinate Geometry Test").findViewById(R.id.bottomMenuView), R.id.iv)
        val dialog = latestDialog()
        val form = dialog.window!!.decorView
        tap(form, R.id.submitBtn)
        assertEquals("Please enter result publish date", ShadowToast.getTextOfLatestToast())
        touch(form.findViewById(R.id.pDateEt)); confirmDate(dashboard)
        touch(form.findViewById(R.id.pTimeEt)); pickTime(dashboard, 0, 5)
        tap(form, R.id.submitBtn)
        assertTrue(dialogTexts().containsAll(listOf("Invalid date time", "Cannot upload the result earlier than current date time")))

        touch(form.findViewById(R.id.pTimeEt)); pickTime(dashboard, 23, 55)
        tap(form, R.id.submitBtn)
        assertEquals("Result publish date updated", awaitOnMain { ShadowToast.getTextOfLatestToast().takeIf { it != "Please enter result publish date" } })
        val exam = BackendMain.current()!!.db.rows("examMaster").first { it.str("id") == "1701" }
        assertEquals("${LocalDate.now()} 23:55:00", exam.str("result_publish_date"))
    }
}

package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.destination
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** T36: content books of the teacher's subject: structure, lessons, the book's pages, topics and their videos. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialContentBookFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    private fun openContentBooks(): TeacherDashboardActivity {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.contentBooksCV).performClick()
        return dashboard
    }

    @Test
    fun lessonsPagesTopicsAndVideos() {
        val dashboard = openContentBooks()
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        assertEquals(listOf("Lesson: Real Numbers", "Lesson: Polynomials"), dashboard.rows(R.id.lessonRV, 2).map { it.second.first() })
        // The whole book opens as pages once its subtopics have arrived.
        awaitOnMain {
            dashboard.screen().findViewById<View>(R.id.viewContentBook).performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        }.dismiss()

        dashboard.tapInRow(R.id.lessonRV, "Lesson: Real Numbers", R.id.cv)
        assertEquals("nav_study_material_content_book_topic_and_subtopic", dashboard.destination())
        assertEquals(listOf("1. Topic: Euclid's Division Lemma", "2. Topic: Fundamental Theorem of Arithmetic"),
            dashboard.rows(R.id.rv, 2).map { r -> r.second.first { "Topic:" in it } })
        dashboard.tapInRow(R.id.rv, "1. Topic: Euclid's Division Lemma", R.id.seeTv)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.videoBtn).performClick()
        assertEquals("nav_content_book_videos", dashboard.destination())
        val video = dashboard.rows(R.id.rvVideos).single().second
        assertTrue(video.toString(), "Topic: Euclid's Division Lemma" in video && "Sub topic: Division algorithm" in video)
    }

    @Test
    fun viewingNeedsAStructureThenTheChosenLesson() {
        val dashboard = openContentBooks()
        dashboard.screen().findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dashboard.getString(R.string.select_syllabus_structure), ShadowToast.getTextOfLatestToast())

        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        dashboard.rows(R.id.lessonRV, 2)
        dashboard.screen().findViewById<View>(R.id.lessonRb).performClick()
        dashboard.screen().findViewById<View>(R.id.viewContentBook).performClick()
        assertTrue(ShadowToast.showedToast(dashboard.getString(R.string.select_lesson)))
    }
}

package com.solrerel.ui.student_dashboard.ui.note_books_videos

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitVideoShown
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapInDialog
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D20: the videos of a content-book lesson, opened from the lesson's chooser, and one played. */
@RunWith(RobolectricTestRunner::class)
class NoteBooksVideosFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun watchesTheVideosOfALesson() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.contentBooksCV).performClick()
        val books = studyAwaitScreen<NoteBooksFragment>(dash).requireView()
        studyPick(books, R.id.subjectSpinner, "Science")
        studyPick(books, R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        studyTapRow(studyAwaitRows(books.findViewById(R.id.lessonRV)), "Lesson: Chemical Reactions", R.id.seeTv)
        studyTapInDialog(R.id.videoBtn)

        val videos = studyAwaitRows(studyAwaitScreen<NoteBooksVideosFragment>(dash).requireView().findViewById(R.id.rvVideos))
        assertEquals(setOf("Lesson: Chemical Reactions", "Topic: Types of Chemical Reactions", "Sub topic: Combination reactions"),
            visibleTexts(videos.getChildAt(0)).filter { ": " in it }.toSet())
        assertEquals(1, videos.adapter!!.itemCount)
        studyTapRow(videos, "Lesson: Chemical Reactions", R.id.iv)
        studyAwaitVideoShown()
    }
}

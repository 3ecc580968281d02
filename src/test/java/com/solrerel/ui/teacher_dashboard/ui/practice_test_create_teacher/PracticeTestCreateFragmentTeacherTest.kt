package com.solrerel.ui.teacher_dashboard.ui.practice_test_create_teacher

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.create_practice_test_teacher_random.CreatePracticeTestRandomFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.nav
import com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher.PracticeTestCreateManualFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_list.SubjectStandardChaptersListTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_subchapters_list.SubjectStandardChaptersSubChaptersListTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_subchapters_questions_list.SubjectStandardChaptersSubChaptersQuestionsListTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * T34 (hidden: the drawer item is hidden and nothing calls navigateToPracticeTestTeacherFragment, so it is opened
 * through the nav graph): the static practice-test screens, chapters down to questions and back, and the random wizard.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeTestCreateFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun practiceTestScreensWalkChaptersToQuestionsAndBack() {
        val dashboard = loginToTeacherDashboard()
        assertFalse(dashboard.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_practice_test).isVisible)
        dashboard.nav().navigate(R.id.nav_practice_test)
        ShadowLooper.idleMainLooper()
        tap(dashboard.awaitShown<PracticeTestCreateFragmentTeacher>().requireView(), R.id.manualCV)

        val manual = { dashboard.awaitShown<PracticeTestCreateManualFragmentTeacher>().requireView() }
        val pattern = manual().findViewById<View>(R.id.patternSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        pickFromDropDown(pattern, pattern.adapter.getItem(0).toString())
        assertEquals(View.VISIBLE, manual().findViewById<View>(R.id.chapLL).visibility)
        tap(manual(), R.id.chap1View)
        tap(dashboard.awaitShown<SubjectStandardChaptersListTeacherFragment>().requireView(), R.id.chap1View)
        tap(dashboard.awaitShown<SubjectStandardChaptersSubChaptersListTeacherFragment>().requireView(), R.id.chap1View)
        val questions = dashboard.awaitShown<SubjectStandardChaptersSubChaptersQuestionsListTeacherFragment>().requireView()
        tap(questions, R.id.question_view1)
        assertTrue(questions.findViewById<View>(R.id.question_view1).findViewById<CheckBox>(R.id.cb).isChecked)
        tap(questions, R.id.selectQuestionsBtn)
        dashboard.awaitShown<SubjectStandardChaptersSubChaptersListTeacherFragment>()
        dashboard.onBackPressedDispatcher.onBackPressed()
        dashboard.onBackPressedDispatcher.onBackPressed()

        val desc = { manual().findViewById<View>(R.id.chap1View).findViewById<TextView>(R.id.descTv).text.toString() }
        assertTrue(desc().startsWith("PHYSICS (A) \n1. UNITS AND MEASUREMENTS (5)"))
        tap(manual(), R.id.generateBtn)
        assertEquals("Question doc generated", ShadowToast.getTextOfLatestToast())
        assertEquals("PHYSICS (A)", desc())

        dashboard.onBackPressedDispatcher.onBackPressed()
        tap(dashboard.awaitShown<PracticeTestCreateFragmentTeacher>().requireView(), R.id.randomCV)
        val random = dashboard.awaitShown<CreatePracticeTestRandomFragmentTeacher>().requireView()
        tap(random, R.id.nextButton)
        assertEquals(View.VISIBLE, random.findViewById<View>(R.id.step2LL).visibility)
    }
}

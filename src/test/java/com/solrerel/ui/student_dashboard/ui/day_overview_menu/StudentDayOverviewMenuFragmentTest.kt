package com.solrerel.ui.student_dashboard.ui.day_overview_menu

import android.view.View
import androidx.navigation.findNavController
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.DayOverviewStudentDailyExamsFragment
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching.DayOverviewStudentDailyTeachingFragment
import com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp.DayOverviewStudentDppFragment
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D14 (nothing in the app opens the menu: started through the nav graph): its three cards and their today's lists. */
@RunWith(RobolectricTestRunner::class)
class StudentDayOverviewMenuFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun studentOpensTodaysTeachingExamsAndDpp() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val nav = dash.findNavController(R.id.nav_host_fragment_content_student_dashboard)
        fun card(id: Int) {
            nav.navigate(R.id.nav_daily_overview_student_menu)
            awaitOnMain { (shownFragment(dash) as? StudentDayOverviewMenuFragment)?.view }.findViewById<View>(id).performClick() // the included card is its root
        }

        card(R.id.dailyTeaching)
        val teaching = awaitOnMain { (shownFragment(dash) as? DayOverviewStudentDailyTeachingFragment)?.view }
        awaitOnMain { visibleTexts(teaching).takeIf { it.any { t -> "Euclid's Division Lemma" in t } } }

        card(R.id.dailyExam)
        val exams = awaitOnMain { (shownFragment(dash) as? DayOverviewStudentDailyExamsFragment)?.view }
        awaitOnMain { visibleTexts(exams).takeIf { "Real Numbers Unit Test" in it } }

        card(R.id.dpp)
        val dpp = awaitOnMain { (shownFragment(dash) as? DayOverviewStudentDppFragment)?.view }
        awaitOnMain { visibleTexts(dpp).takeIf { "Real Numbers Unit Test" in it } } // today's assigned papers
    }
}

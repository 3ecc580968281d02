package com.solrerel.ui.student_dashboard.ui.exam

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.database.AppDatabase
import com.solrerel.di.DatabaseEntryPoint
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.utils.DataStatus
import com.solrerel.visibleTexts
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/* Small helpers shared by the exam job tests (E01-E06, R01-R02). */

/** Logs in as a student (1001 unless told) and opens "Exam schedule" from the drawer (E01). */
internal fun openExams(userId: String = "1001", password: String = "asha@123"): Pair<StudentDashboardActivity, ExamsFragment> {
    val dashboard = loginToStudentDashboard(userId, password)
    tapDrawerItem(dashboard, R.id.nav_exam)
    return dashboard to awaitOnMain { shownFragment(dashboard) as? ExamsFragment }
}

/** Taps "online" on the upcoming exam [name] and answers the exam information screen (E04) once its questions are in. */
internal fun openExamInfo(dashboard: StudentDashboardActivity, exams: ExamsFragment, name: String): ExamInformationFragment {
    rowOf(exams.requireView().findViewById(R.id.examsNewRv), name).findViewById<View>(R.id.onlineTv).performClick()
    val info = awaitOnMain { shownFragment(dashboard) as? ExamInformationFragment }
    awaitDialogWith("Avoid Minimizing the App").dismiss()
    awaitOnMain { info.viewModel.examQResponse.value?.takeIf { it.status == DataStatus.Status.SUCCESS } }
    return info
}

/** Types [password] on the exam information screen and taps "start". */
internal fun ExamInformationFragment.start(password: String) {
    requireView().findViewById<View>(R.id.passwordEt).findViewById<android.widget.EditText>(R.id.tv).setText(password)
    requireView().findViewById<View>(R.id.examStartBtn).performClick()
}

/** The row of [rv] that shows [text], once the list has it laid out. */
internal fun rowOf(rv: RecyclerView, text: String): View = awaitOnMain {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in visibleTexts(it) }
}

/** The latest dialog once it shows [text]. */
internal fun awaitDialogWith(text: String): Dialog = awaitOnMain {
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && visibleTexts(it.window!!.decorView).any { t -> text in t } }
}

/** The app's Room database (the one di/ApiModule provides). */
internal fun appDb(): AppDatabase =
    EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DatabaseEntryPoint::class.java).appDatabase()

/** Turns the device's Wi-Fi on or off, as Utils.isNetworkAvailable reads it. */
internal fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

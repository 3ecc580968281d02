package com.solrerel.ui.student_login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonParser
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboarding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** L01: the student login screen sends the typed credentials to student/login-v3 and routes on the answer. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityStudentTest {
    private val server = MockWebServer()
    private val logins = mutableListOf<RecordedRequest>()
    private var loginAnswer = ""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/student/login-v3") -> { logins += request; MockResponse().setBody(loginAnswer) }
                request.path!!.startsWith("/app/google-signin-button-status") ->
                    MockResponse().setBody("""{"success":true,"message":"","result":{"isActive":false}}""")
                else -> MockResponse().setBody("""{"success":true,"message":"","googleCloudServerClientIdWeb":"cid"}""")
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.baseUrl")
        server.shutdown()
    }

    private fun login(userId: String, password: String): LoginActivityStudent {
        val activity = Robolectric.buildActivity(LoginActivityStudent::class.java).setup().get()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val root = activity.window.decorView
        root.findViewById<android.widget.EditText>(com.solrerel.R.id.userIdEt).setText(userId)
        activity.findViewById<android.view.View>(com.solrerel.R.id.passwordEt)
            .findViewById<android.widget.EditText>(com.solrerel.R.id.tv).setText(password)
        root.findViewById<android.view.View>(com.solrerel.R.id.loginBtn).performClick()
        return activity
    }

    private fun awaitStarted(activity: LoginActivityStudent): android.content.Intent {
        val deadline = System.nanoTime() + 10_000_000_000
        while (true) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            check(System.nanoTime() < deadline) { "no activity started" }
            Thread.sleep(5)
        }
    }

    @Test
    fun loginSavesSessionAndOpensDashboard() {
        loginAnswer = """{"success":true,"message":"Welcome","token":"tok9","userType":"S","userMasterId":"7",
            "instituteMasterId":3,"sectionMasterId":4,"studentId":9,"subscriptionEndDate":"2099-01-01","subjects":[]}"""
        val activity = login("STU9", "secret")

        val intent = awaitStarted(activity)
        val body = JsonParser.parseString(logins.single().body.readUtf8()).asJsonObject
        assertEquals("STU9", body["userUniqueId"].asString)
        assertEquals("secret", body["password"].asString)
        assertEquals(StudentDashboardActivity::class.java.name, intent.component?.className)
        assertEquals("tok9", SessionManager.getUserToken(activity))
        assertEquals("9", SessionManager.getUserId(activity))
    }

    @Test
    fun studentWithoutSectionGoesToOnboarding() {
        loginAnswer = """{"success":true,"message":"","token":"t","userType":"S","userMasterId":"77",
            "instituteMasterId":0,"sectionMasterId":0,"studentId":5,"subjects":[]}"""
        val activity = login("NEW1", "pw")

        val intent = awaitStarted(activity)
        assertEquals(AppStudentRegisterOnboarding::class.java.name, intent.component?.className)
        assertEquals("77", intent.getStringExtra("userMasterId"))
        assertNull(SessionManager.getUserToken(activity))
    }
}

package com.solrerel.di

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.solrerel.ui.forgot_password.ForgotPasswordActivity
import com.solrerel.ui.forgot_password.ForgotPasswordActivityViewModel
import com.solrerel.utils.DataStatus
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A Hilt activity's `by viewModels()` view model, built by Hilt with its repository on the app.baseUrl server. */
@RunWith(RobolectricTestRunner::class)
class HiltViewModelTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.baseUrl")
        server.shutdown()
    }

    @Test
    fun activityViewModelReachesServerThroughInjectedRepository() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Mail sent","showDialog":false,"flag":false,"downloadCount":0}"""))
        val activity = Robolectric.buildActivity(
            ForgotPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java).putExtra("userType", "S")
        ).setup().get()
        val viewModel = ViewModelProvider(activity)[ForgotPasswordActivityViewModel::class.java]

        viewModel.forgotPassword("STU001", "student@example.com", "S")

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /common/forgot-password", "${request.method} ${request.path}")
        assertEquals("STU001", JsonParser.parseString(request.body.readUtf8()).asJsonObject["userUniqueId"].asString)
        val status = awaitOnMain { viewModel.fPasswordResponse.value?.takeIf { it.status == DataStatus.Status.SUCCESS } }
        assertEquals("Mail sent", status.data?.message)
    }

    /** Idles the paused main looper until [probe] answers non-null (OkHttp answers on its own threads). */
    private fun <T : Any> awaitOnMain(timeoutMs: Long = 10_000, probe: () -> T?): T {
        val deadline = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            check(System.nanoTime() < deadline) { "nothing after $timeoutMs ms" }
            Thread.sleep(5)
        }
    }
}

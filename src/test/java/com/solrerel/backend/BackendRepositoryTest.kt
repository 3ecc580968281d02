package com.solrerel.backend

import android.content.Context
import androidx.room.Room
import com.solrerel.api_repositories.LoginRepository
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.LoginApiServices
import com.solrerel.api_services.PaymentApiServices
import com.solrerel.api_services.StudentApiServices
import com.solrerel.api_services.common_data_classes.RequestCommonAddDss
import com.solrerel.api_services.common_interceptors.AuthInterceptor
import com.solrerel.database.AppDatabase
import com.solrerel.di.ApiModule
import com.solrerel.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's repositories against the backend stand-in (stubs/backend), over HTTP, with the app's Retrofit stack. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var login: LoginRepository
    private lateinit var student: StudentRepository

    @Before
    fun setUp() {
        val url = BackendMain.start(0)
        val retrofit = ApiModule.provideRetrofit(url, ApiModule.provideGson(), ApiModule.provideOkHttpClient(context, AuthInterceptor(context)))
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        login = LoginRepository(retrofit.create(LoginApiServices::class.java), retrofit.create(PaymentApiServices::class.java))
        student = StudentRepository(retrofit.create(StudentApiServices::class.java), db.pdfDao(), db.referenceBooksDao(), db.offlineExamsDao(), db.examCachedQAnsDao())
    }

    @After
    fun tearDown() {
        SessionManager.logout(context)
        db.close()
        BackendMain.stop()
    }

    /** Logs in as seed student 1001 and keeps the token as the app does. */
    private fun loginAsha() = runBlocking {
        val body = login.loginStudentV3("1001", "asha@123", "", "1.3.2", "1", "1").body()!!
        SessionManager.saveSessionStudent(context, body.studentId.toString(), body.token, body.userType, "{}", "", "1001", "asha@123", "4")
    }

    @Test
    fun loginChecksThePassword() = runBlocking {
        val ok = login.loginStudentV3("1001", "asha@123", "", "1.3.2", "1", "1")
        assertTrue(ok.isSuccessful)
        assertEquals("Asha Patil", ok.body()!!.studentProfiles.studentName)
        assertEquals("10th", ok.body()!!.studentProfiles.instituteGradeMasterDetails.gradeName)
        val wrong = login.loginStudentV3("1001", "wrong", "", "1.3.2", "1", "1")
        assertEquals(401, wrong.code())
    }

    @Test
    fun announcementsAreThoseOfTheSectionAsked() = runBlocking {
        loginAsha()
        val mine = student.getAllAnnouncements("1", "1", "1", "1000").body()!!.result.map { it.title }
        val other = student.getAllAnnouncements("1", "2", "1", "1000").body()!!.result.map { it.title }
        assertTrue(mine.contains("Unit test on Real Numbers"))
        assertFalse(mine.contains("CBSE wing holiday"))
        assertEquals(listOf("CBSE wing holiday"), other)
    }

    @Test
    fun aRaisedDoubtIsInTheNextList() = runBlocking {
        loginAsha()
        val added = student.commonAddDss(RequestCommonAddDss(title = "Help with zeroes", conn_type = "", syllabus_structure_id = "1", lesson_id = "2",
            topic_id = "3", subtopic_id = "3", syllabus_structure_type = "A", studentMasterId = "1", teacherMasterId = "11", instituteSubjectMasterId = "1"))
        assertTrue(added.isSuccessful)
        val open = student.commonGetDss("1", "", "1", "1", "20", "", "").body()!!.result
        assertTrue(open.any { it.title == "Help with zeroes" && it.teacherMasterId == 11L })
    }
}

package com.solrerel.ui.student_login

import com.google.gson.Gson
import com.solrerel.ui.student_login.data_classes.RequestLoginStudent
import com.solrerel.ui.student_login.data_classes.ResponseLoginStudent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The student login body and answer as Gson writes and reads them (the app's Retrofit converter). */
class LoginDataJsonTest {
    private val gson = Gson()

    @Test
    fun loginRequestAndAnswerRoundTrip() {
        val body = gson.toJsonTree(RequestLoginStudent("STU1", "pw", "tok", "1.0", "1", "1")).asJsonObject
        assertEquals(setOf("userUniqueId", "password", "deviceToken", "versionName", "versionCode", "isStoreApp"), body.keySet())
        assertEquals("STU1", body["userUniqueId"].asString)

        val answer = gson.fromJson(
            """{"success":true,"message":"ok","token":"t1","userType":"S","userMasterId":"7","instituteMasterId":3,
               "sectionMasterId":4,"studentId":9,"subscriptionEndDate":"2027-01-01","subscriptionStartDate":"2026-01-01",
               "subjects":[]}""",
            ResponseLoginStudent::class.java
        )
        assertEquals("7", answer.userMasterId)
        assertEquals(9, answer.studentId)
        assertEquals(gson.toJson(answer), gson.toJson(gson.fromJson(gson.toJson(answer), ResponseLoginStudent::class.java)))
    }
}

/*
 * Acts as a no-argument function object that opens the teacher sign-up screen. It passes the name,
 * email and phone number from the activity's Google credential, and each extra is null before a
 * Google sign-in.
 */
package com.solrerel.ui.teacher_login

import android.content.Intent
import com.solrerel.ui.signup_teacher.SignUpTeacherActivity

class StartSignUpTeacherAction(
    val teacher: LoginActivityTeacher
) : () -> Unit {

    override fun invoke() {
        // start new page
        teacher.startActivity(
            Intent(
                teacher,
                SignUpTeacherActivity::class.java
            )
                .putExtra("name", teacher.googleIdTokenCredential?.displayName)
                .putExtra("emailId", teacher.googleIdTokenCredential?.id)
                .putExtra("mobile", teacher.googleIdTokenCredential?.phoneNumber)
        )
    }
}

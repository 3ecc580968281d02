/*
 * Collects a teacher's first and last name and, once both are non-empty, opens the teacher
 * dashboard as a new task. onCreate shows the layout and wires the login button, whose click runs
 * validateForm. The names are only checked, not passed to the dashboard.
 */
package com.solrerel.ui.first_time_teacher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.solrerel.R
import com.solrerel.databinding.ActivityFirstTimeTeacherLoginBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstTimeTeacherLogin : Hilt_FirstTimeTeacherLogin() {
    /**
     * Inflated on first use; the setContentView call in onCreate is that first use, so listeners
     * work on the displayed views.
     */
    private val binding by lazy {
        ActivityFirstTimeTeacherLoginBinding.inflate(layoutInflater)
    }
    private var classList: List<String> = emptyList()
    private var className = ""
    private var classListSelectedPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingViews()
        settingListeners()
    }

    private fun settingListeners() {
        binding.loginBtn.setOnClickListener {
            validateForm()
        }
    }


    private fun validateForm() {
        val fName = binding.fNameEt.text.toString()
        val lName = binding.lNameEt.text.toString()

        // Both fields go back to the normal background first, so an error highlight from an
        // earlier failed click is cleared.
        binding.fNameEt.background =
            AppCompatResources.getDrawable(this@FirstTimeTeacherLogin, R.drawable.rounded_edittext_background)
        binding.lNameEt.background =
            AppCompatResources.getDrawable(this@FirstTimeTeacherLogin, R.drawable.rounded_edittext_background)

        // Checks stop at the first failure: with both fields empty, only the first-name toast and
        // highlight appear.
        if (Utils.checkTextFieldEmpty(fName)) {
            Utils.showToast(this@FirstTimeTeacherLogin, "Please enter first name")
            binding.fNameEt.background =
                AppCompatResources.getDrawable(this@FirstTimeTeacherLogin, R.drawable.rounded_edittext_background_error)
        } else if (Utils.checkTextFieldEmpty(lName)) {
            Utils.showToast(this@FirstTimeTeacherLogin, "Please enter last name")
            binding.lNameEt.background =
                AppCompatResources.getDrawable(this@FirstTimeTeacherLogin, R.drawable.rounded_edittext_background_error)
        } else {

            val intent =
                Intent(this@FirstTimeTeacherLogin, TeacherDashboardActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so Back from the
            // dashboard cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun settingViews() {

    }


}

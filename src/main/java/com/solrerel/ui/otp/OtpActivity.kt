/*
 * OTP entry screen: it reads the user_type extra, starts a resend countdown as soon as listeners
 * are wired, and on submit opens the screen for the student, teacher or institute type.
 * isTimerRunning and timeRemainingMillis are shared by startCountdownTimer, resetCountdownTimer,
 * the timer callbacks and the resend click. Resend is accepted only after the countdown finishes,
 * and it resets the countdown to a full minute before starting it again. countDownTimer must be
 * assigned by startCountdownTimer before reset or onDestroy use it, and onCreate ensures this
 * through settingListeners.
 */
package com.solrerel.ui.otp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solrerel.R
import com.solrerel.databinding.ActivityOtpBinding
import com.solrerel.ui.first_time_institute.FirstTimeInstituteLogin
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {
    private val binding by lazy {
        ActivityOtpBinding.inflate(layoutInflater)
    }

    /**
     * Set true on start and false on finish or reset; while it is true, resend only shows a wait
     * toast.
     */
    private var isTimerRunning = false
    /**
     * Each tick overwrites this value, so it holds the remaining time and not the full duration
     * until resetCountdownTimer restores it.
     */
    private var timeRemainingMillis: Long = 60000L

    // Variables
    private var userTypes: List<String> = emptyList()
    private var userTypeSelectedPos: Int = 0
    private var userType: String? = ""

    /**
     * 1 * 60 * 1000 = 60000 ms, the same as the initial timeRemainingMillis; it is an Int, so
     * reset converts it to Long.
     */
    private val countdownDurationMillis = 1 * 60 * 1000

    /**
     * lateinit, so any access before startCountdownTimer runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userType = intent.getStringExtra("user_type")
        settingViews()
        settingListeners()
    }

    private fun settingViews() {

    }

    private fun settingListeners() {
        binding.loginBtn.setOnClickListener {
            validateForm()
        }
        // Started during setup, so the OTP-sent toast and the countdown appear as soon as the
        // screen opens.
        startCountdownTimer()
        binding.resendOtpBtn.setOnClickListener {
            if (!isTimerRunning) {
                resetCountdownTimer()
                startCountdownTimer()
            } else {
                Utils.showToast(this@OtpActivity, getString(R.string.wait_for_timer))
            }

        }

    }

    private fun startCountdownTimer() {
        Utils.showToast(this@OtpActivity, getString(R.string.otp_sent))
        binding.timerTextView.visibility = View.VISIBLE

        // Counts down from the current timeRemainingMillis with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(timeRemainingMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                timeRemainingMillis = millisUntilFinished
                updateTimerText()
            }

            override fun onFinish() {
                // Timer finished
                isTimerRunning = false
                binding.timerTextView.visibility = View.INVISIBLE
            }
        }
        countDownTimer.start()
        isTimerRunning = true
    }

    private fun resetCountdownTimer() {
        countDownTimer.cancel()
        timeRemainingMillis = countdownDurationMillis.toLong()
        isTimerRunning = false
        updateTimerText()
    }

    private fun updateTimerText() {
        // Integer division truncates; for example, 59400 ms gives 59 s, which is 0 minutes and 59
        // seconds.
        val minutes = (timeRemainingMillis / 1000).toInt() / 60
        val seconds = (timeRemainingMillis / 1000).toInt() % 60
        val formattedTime = getString(R.string.timer_format, minutes, seconds)

        binding.timerTextView.text = formattedTime
    }

    private fun validateForm() {
        val otp = binding.otpEt.text.toString()
        // Resets to the default background first so an earlier error highlight clears when the
        // form is resubmitted.
        binding.otpEt.background =
            Utils.getFormFieldDefaultBackground(this@OtpActivity)
        if (Utils.checkTextFieldEmpty(otp)) {
            Utils.showToast(this@OtpActivity, getString(R.string.please_enter_valid_otp))
            binding.otpEt.background =
                Utils.getFormFieldErrorBackground(this@OtpActivity)
        } else {
            // Any other value, including null when the extra is missing, matches no branch, and
            // nothing happens.
            when (userType) {
                "student" -> {
                    val studentDashboard = Intent(this, StudentDashboardActivity::class.java)
                    startActivity(studentDashboard)
                }

                "teacher" -> {
                    val teacherDashboard = Intent(this, TeacherDashboardActivity::class.java)
                    startActivity(teacherDashboard)
                }

                "institute" -> {
                    val instituteDashboard = Intent(this, FirstTimeInstituteLogin::class.java)
                    startActivity(instituteDashboard)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the binding after the activity is
        // destroyed.
        countDownTimer.cancel()
    }

}

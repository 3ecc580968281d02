/*
 * Counts down 30 seconds, showing the seconds left in resendOtpTv each second.
 */
package com.solrerel.ui.signup_student

import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.solrerel.R

class ResendOtpCountDownTimer(
	private val activity: SignUpStudentActivity,
) : CountDownTimer(30000, 1000) {
	override fun onTick(millisUntilFinished: Long) {
		// Integer division truncates, so 29,400 ms shows 29.
		val time = millisUntilFinished / 1000
		activity.binding.resendOtpTv.text = activity.getString(
			R.string.resend_otp_in_seconds,
			time,
		)
	}

	/**
	 * Swaps the countdown text for the send button and sets the activity flag
	 * callResendOtpApiCall.
	 */
	override fun onFinish() {
		activity.binding.resendOtpTv.isVisible = false
		activity.binding.sendOtpBtn.isVisible = true
		activity.callResendOtpApiCall = true
	}
}

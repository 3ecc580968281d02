/*
 * Shows the sign-up choice screen: onCreate inflates the binding, then settingViews fills in
 * static content and settingListeners wires the taps. Each card opens its sign-up screen only when
 * Utils reports a network, else a toast is shown. The login text just closes this screen.
 */
package com.solrerel.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ActivitySignupBinding
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwo
import com.solrerel.ui.signup_teacher.SignUpTeacherActivity
import com.solrerel.utils.Utils

class SignUpActivity : AppCompatActivity() {

    private var _binding: ActivitySignupBinding? = null
    /**
     * Throws if read before onCreate sets _binding, so both setup methods must run after
     * inflation, as onCreate orders them.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySignupBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        settingViews()
        settingListeners()
    }


    fun settingViews() {
        // The teacher card is hidden, so its listener below fires only if the card is made visible
        // again.
        binding.teacherCV.visibility = View.GONE

        binding.footerV.versionNoTv.text =
            "Version: 1.3.2"

        Glide.with(this)
            .load(R.mipmap.app_icon_jpg_round)
            .circleCrop()
            .into(binding.logoIv)

        Glide.with(this)
            .load(R.drawable.next_gen_edu_logo_square)
            .circleCrop()
            .into(binding.footerV.bottomLogoIv)

        val alreadyHaveAnAccountStr = "Already have an account? Log in."
        val spannableString = SpannableString(alreadyHaveAnAccountStr)
        // Indices 0 to 24 cover exactly "Already have an account?" (24 characters) in black; the
        // next span colors the rest, " Log in.", so changing the text means changing 24.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            ),
            0,
            24,
            0
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_light_primary
                )
            ),
            24,
            spannableString.length,
            0
        )
        binding.loginTb.text = spannableString
    }

    fun settingListeners() {
        binding.teacherCV.setOnClickListener {
            // Checked on every tap, so a connection restored later lets the next tap through.
            if (Utils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(this, SignUpTeacherActivity::class.java)
                )
            } else Utils.showToast(
                this,
                ContextCompat.getString(this, R.string.no_network_found)
            )
        }

        binding.studentCV.setOnClickListener {
            if (Utils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(this, SignUpStudentActivityTwo::class.java)
                )
            } else Utils.showToast(
                this,
                ContextCompat.getString(this, R.string.no_network_found)
            )
        }

        binding.loginTb.setOnClickListener {
            // No login screen is started; finishing returns to whatever activity lies below in the
            // back stack.
            finish()
        }
    }
}

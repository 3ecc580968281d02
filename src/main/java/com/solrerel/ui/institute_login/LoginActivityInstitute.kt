/*
 * Collects a phone number for institute login and, once Utils.isValidPhoneNo accepts it, opens
 * OtpActivity tagged as an institute user. The layout binding is built lazily on first use in
 * onCreate. The login button is then wired to validateForm, which either marks the field with an
 * error background or moves on to OTP.
 */
package com.solrerel.ui.institute_login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.solrerel.R
import com.solrerel.databinding.ActivityLoginInstituteBinding
import com.solrerel.ui.otp.OtpActivity
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivityInstitute : Hilt_LoginActivityInstitute() {
    private val binding: ActivityLoginInstituteBinding by lazy { ActivityLoginInstituteBinding.inflate(layoutInflater) }

    private var userTypes: List<String> = listOf()
    private var userTypeSelectedPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingViews()
        settingListeners()
    }

    private fun settingListeners() {
        binding.loginBtn.setOnClickListener {
            validateForm() }
    }

    /**
     * Resets the field to its normal background first so a previous error outline clears on each
     * new attempt; only a rejected number switches it to the error drawable.
     */
    private fun validateForm() {
        var phoneNoText = binding.phoneEt.text.toString()
        binding.phoneEt.background =
            AppCompatResources.getDrawable(this, R.drawable.rounded_edittext_background)
        if (!Utils.isValidPhoneNo(phoneNoText, this)) {
            binding.phoneEt.background =
                AppCompatResources.getDrawable(this, R.drawable.rounded_edittext_background_error)
        } else
        {
            startActivity(Intent(this, OtpActivity::class.java).apply {
                putExtra("user_type", "institute")
            })
        }
    }

    private fun settingViews() {
    }
}

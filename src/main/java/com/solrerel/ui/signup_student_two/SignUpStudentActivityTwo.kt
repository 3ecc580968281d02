/*
 * Runs the second sign-up step for a student: the user proves an email address with a one-time
 * code and then asks the server to create a password for that account. Button presses call request
 * methods on the view model, and four observed response streams drive a loading overlay, toasts,
 * dialogs and field states. The stored user id links the steps: send-OTP fills it, and
 * validate-OTP and generate-password read it. A 30 s countdown locks the email field between sends
 * and decides whether the next send goes through the resend endpoint.
 */
package com.solrerel.ui.signup_student_two

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ActivitySignupStudentTwoBinding
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboarding
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Hilt entry point, so the view model below is supplied through Hilt; the layout is inflated
 * from its generated binding class.
 */
@AndroidEntryPoint
class SignUpStudentActivityTwo : Hilt_SignUpStudentActivityTwo() {

    private lateinit var binding : ActivitySignupStudentTwoBinding

    /**
     * Holds the "emailId" extra, or an empty string when the extra is absent, so the field is
     * prefilled only when an address was passed in.
     */
    private var intentEmail = ""

    /**
     * Refilled from the email field on each register press and used only by validateForm.
     */
    private var emailStr = ""

    private val viewModel : SignUpStudentActivityTwoViewModel by viewModels()

    /**
     * This stays empty until send-OTP succeeds, and is cleared when a different address is sent.
     * Validate-OTP and generate-password both send
     * whatever value it holds at the time.
     */
    private var userIdForEmailVerify = ""

    /**
     * Becomes true only when validate-OTP succeeds and is never reset, so it is the gate
     * validateForm checks before generate-password.
     */
    private var emailVerified = false

    /**
     * This is false until the first 30 s countdown finishes. From then on, the send button calls
     * the resend endpoint with the stored user id, when one is held for the same address, instead
     * of sending the email again.
     */
    var callResendOtpApiCall = false

    /**
     * The last address that passed the email check on the send button; comparing against it tells
     * whether the stored user id still belongs to the current field.
     */
    private var otpSentEmail = ""

    /**
     * Created on each valid send press. It is touched only by onDestroy and validate-OTP success,
     * and is uninitialized until the first send.
     */
    private lateinit var otpTimer : CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupStudentTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intentEmail = intent.getStringExtra("emailId") ?: ""

        settingViews()
        settingListeners()

        // Requested once per onCreate, after all observers are attached in settingListeners.
        viewModel.getAllBoards()
    }

    override fun onDestroy() {
        // The guard is needed because the timer exists only after a valid send; cancelling stops
        // later ticks from writing to the views after destroy.
        if (::otpTimer.isInitialized) otpTimer.cancel()
        super.onDestroy()
    }

    private fun settingViews() {
        Glide.with(this)
            .load(R.mipmap.app_icon_jpg_round)
            .circleCrop()
            .into(binding.logoIv)

        if(intentEmail != "") binding.emailEt.setText(intentEmail)
    }

    private fun settingListeners() {

        binding.sendOtpBtn.setOnClickListener {

            // Restores the normal background first, so an error mark from an earlier bad address
            // is cleared on every press.
            ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.emailEt))

            if (!Utils.isValidEmail(binding.emailEt.text.toString(), this)) {

                binding.emailEt.background = ModuleForm.getFormFieldErrorBackground(this)
                val toastStr = ContextCompat.getString(this, R.string.please_enter_a_valid_email_address)
                Utils.showToast(this, toastStr)

            } else {

                // The email field is locked while an OTP request is counting down, so the code is
                // verified against the address it was sent to.
                binding.emailEt.isEnabled = false
                binding.sendOtpBtn.visibility = View.GONE
                binding.otpLayout.visibility = View.VISIBLE
                binding.resendOtpTv.visibility = View.VISIBLE
                // Shows the full 30 seconds until the timer's first tick replaces it.
                binding.resendOtpTv.text = getString(R.string.resend_otp_in_seconds, 30)

                otpTimer = object : CountDownTimer(30000,1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 29400 ms left shows as 29.
                        val secondsLeft = millisUntilFinished / 1000
                        binding.resendOtpTv.text = getString(R.string.resend_otp_in_seconds, secondsLeft)
                    }

                    // Re-enables the field and brings the send button back, so a new address or
                    // another send is possible only after the full 30 s.
                    override fun onFinish() {
                        binding.resendOtpTv.visibility = View.GONE
                        binding.sendOtpBtn.visibility = View.VISIBLE
                        binding.emailEt.isEnabled = true
                        callResendOtpApiCall = true
                    }
                }.start()


                val enteredEmail = binding.emailEt.text.toString()
                // Example: an id is received for one address, and after the countdown the user
                // types another; the id is cleared, so the next call is a fresh send rather than a
                // resend tied to the first account.
                if (enteredEmail != otpSentEmail) userIdForEmailVerify = ""
                otpSentEmail = enteredEmail

                // First press: the flag is false, so this is a send. After the countdown, with the
                // same address and an id held, it is a resend. If the earlier send failed and left
                // the id empty, it falls back to a send.
                if(callResendOtpApiCall && userIdForEmailVerify != ""){
                    viewModel.appStudentReSendOtp(userIdForEmailVerify)
                }else{
                    viewModel.appStudentSendOtp(enteredEmail)
                }
            }
        }

        binding.verifyOtpBtn.setOnClickListener {

            ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.otpEt))

            // A blank code is rejected here; anything else is sent with whatever user id is held,
            // which may still be empty if no send has succeeded.
            if (ModuleDataValidation.checkTextFieldEmpty(binding.otpEt.text.toString())) {

                binding.otpEt.background = ModuleForm.getFormFieldErrorBackground(this)
                val toastStr = ContextCompat.getString(this, R.string.please_enter_valid_otp)
                Utils.showToast(this, toastStr)

            } else
                viewModel.appStudentValidateOtp(userIdForEmailVerify,binding.otpEt.text.toString())
        }

        // On ERROR the stored id is left unchanged, so a failed send does not wipe an id from an
        // earlier success for the same address.
        viewModel.appStudentSendOtpResponse.observe(this, Observer {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")

                    ModuleAlertDialog.showJustOkDialog(this,"Alert!",it.data!!.message.toString()) {}
                    binding.loadingView.cl.visibility = View.GONE


                    // This id is what validate-OTP and generate-password send, until a send for a
                    // different address clears it.
                    userIdForEmailVerify = it.data!!.userId
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }
            }

        })


        viewModel.appStudentValidateOtpResponse.observe(this, Observer {

            when (it.status) {
                DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                    Utils.showToast(this,it.data!!.message.toString())
                    binding.loadingView.cl.visibility = View.GONE

                    // From here validateForm will let the register button reach generate-password.
                    emailVerified = true

                    // hide the OTP input layout and button
                    otpTimer.cancel()
                    // The field stays locked and the send button hidden after success, so the
                    // verified address cannot be edited or a new code requested.
                    binding.emailEt.isEnabled = false
                    binding.otpLayout.visibility = View.GONE
                    binding.sendOtpBtn.visibility = View.GONE
                    binding.resendOtpTv.visibility = View.GONE
                    ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.emailEt))

                    val verifiedDrawable = ContextCompat.getDrawable(this, R.drawable.right_green_tick)
                    // setCompoundDrawables uses the drawable's own bounds, so without this 60×60
                    // px box the tick would draw at zero size.
                    verifiedDrawable?.setBounds(0, 0, 60, 60)

                    binding.emailEt.setCompoundDrawables(null, null, verifiedDrawable, null)

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this,"${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }
            }

        })

        // Register goes through validateForm, which calls generate-password rather than the
        // register request observed below.
        binding.registerBtn.setOnClickListener {

            validateForm()

        }

        viewModel.registerResponse.observe(this, Observer {

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    binding.loadingView.cl.visibility = View.GONE
                    // A non-cancelable dialog with an empty callback, so dismissing it keeps the
                    // user on this screen.
                    ModuleAlertDialog.showJustOkDialogNotCancelable(this,"Thank you for registering!","Your account is currently being reviewed by our admin team for verification. \n\nOnce approved, you will receive an email notification, and you can then log in to your account. \n\nThis process may take up to 24 hours. We appreciate your patience.\n") {

                    }

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this,"${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }
            }

        })

        // On success the response's userId is passed to the onboarding screen as "userMasterId",
        // and the intent is passed through ModuleIntent.clearAllPagesFromTheActivityStack before
        // it starts.
        viewModel.appAppStudentGeneratePassword.observe(this, Observer {

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.showToast(this, it.data!!.message)

                    val parentUserMasterId = it.data!!.userUniqueId
                    val parentMobileNumber=it.data!!.password
                    val userMasterId = it.data!!.userId
                    val intent= Intent(this,AppStudentRegisterOnboarding::class.java)
                    intent.putExtra("userMasterId",userMasterId)
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this,"${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }
            }

        })

        Utils.absorbClick(binding.loadingView.cl)
    }



    /**
     * The checks run in order and stop at the first failure: an invalid email marks the email
     * field, while a missing verification marks the OTP field. Only when both checks pass does
     * generate-password run, using the stored user id.
     */
    private fun validateForm() {

        emailStr = binding.emailEt.text.toString()

        Utils.setFormFieldsDefaultBackground(this,
            listOf(binding.emailEt,  binding.otpEt))

        if (!Utils.isValidEmail(emailStr, this)) {
            val toastStr = getString(R.string.please_enter_a_valid_email_address)
            Utils.showToast(this, toastStr)
            binding.emailEt.background= Utils.getFormFieldErrorBackground(this)
        }
        else if (emailVerified==false) {
            val toastStr = getString(R.string.please_verify_your_email_id)
            Utils.showToast(this, toastStr)
            binding.otpEt.background= Utils.getFormFieldErrorBackground(this)
        }
        else {
            viewModel.appAppStudentGeneratePassword(userIdForEmailVerify)
        }

    }

}

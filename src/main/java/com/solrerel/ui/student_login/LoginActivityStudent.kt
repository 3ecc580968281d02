package com.solrerel.ui.student_login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.common.SignInButton
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.databinding.ActivityLoginStudentBinding
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboarding
import com.solrerel.ui.forgot_password.ForgotPasswordActivity
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwo
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Student login (user id + password, or a Google account checked against the registered users).
 * Written for the missing screen after its view model and the parent and teacher login screens.
 * On success the student session is saved and the student dashboard opens; a student whose
 * onboarding is not finished (sectionMasterId 0) goes to AppStudentRegisterOnboarding instead.
 * Subscription expiry is handled by the dashboard's home page.
 */
@AndroidEntryPoint
class LoginActivityStudent : Hilt_LoginActivityStudent() {
    private val binding: ActivityLoginStudentBinding by lazy {
        ActivityLoginStudentBinding.inflate(layoutInflater)
    }

    private val viewModel: LoginViewModelStudent by viewModels()

    lateinit var credentialManager: CredentialManager
    var googleIdTokenCredential: GoogleIdTokenCredential? = null
    var GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        settingViews()
        settingListeners()

        viewModel.studentGetGoogleCloudServerClientIdWeb()
        viewModel.appGoogleSigninButtonStatus()
    }

    private fun settingViews() {
        binding.googleSignInBtn.setSize(SignInButton.SIZE_WIDE)

        Glide.with(this)
            .load(R.mipmap.app_icon_jpg)
            .circleCrop()
            .into(binding.logoIv)

        binding.footerV.versionNoTv.text = "Version: 1.3.2"

        Glide.with(this)
            .load(R.drawable.next_gen_edu_logo_square)
            .circleCrop()
            .into(binding.footerV.bottomLogoIv)
    }

    fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            try {
                // The account id (e-mail) is checked against the registered users
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                this.googleIdTokenCredential = googleIdTokenCredential
                viewModel.appCheckEmail(googleIdTokenCredential.id)
            } catch (e: GoogleIdTokenParsingException) {
                Log.e("TAG", "Received an invalid google id token response", e)
            }
        } else {
            Log.e("TAG", "Unexpected type of credential")
        }
    }

    private fun settingListeners() {
        viewModel.studentGetGoogleCloudServerClientIdWeb.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> showLoadingView()
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB = status.data!!.googleCloudServerClientIdWeb
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }

        viewModel.appGoogleSigninButtonStatus.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> showLoadingView()
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    binding.googleSignInBtn.visibility =
                        if (status.data!!.result.isActive) View.VISIBLE else View.GONE
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }

        Utils.absorbClick(binding.loadingView.cl)

        binding.googleSignInBtn.setOnClickListener {
            if (GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB.isEmpty()) {
                viewModel.studentGetGoogleCloudServerClientIdWeb()
                return@setOnClickListener
            }
            this.credentialManager = CredentialManager.create(this)
            val signInWithGoogleOption: GetSignInWithGoogleOption =
                GetSignInWithGoogleOption.Builder(GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB)
                    .setNonce(Utils.getNonceHashed())
                    .build()
            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()
            lifecycleScope.launch {
                try {
                    val result = credentialManager.getCredential(
                        context = this@LoginActivityStudent,
                        request = request
                    )
                    handleSignIn(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(this@LoginActivityStudent, e.message ?: "Something went wrong. Please try again later")
                }
            }
        }

        viewModel.emailCheckResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> showLoadingView()
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    val users = status.data!!.user
                    if (users.isNullOrEmpty()) {
                        // No user linked to this account: offer the student sign-up
                        ModuleAlertDialog.showOkCancelDialog(
                            this,
                            "Alert!",
                            getString(R.string.no_user_associated_with_this_google_acount_please_sign_up)
                        ) {
                            val intent = Intent(this, SignUpStudentActivityTwo::class.java)
                            intent.putExtra("name", googleIdTokenCredential?.displayName)
                            intent.putExtra("emailId", googleIdTokenCredential?.id)
                            intent.putExtra("mobile", googleIdTokenCredential?.phoneNumber)
                            startActivity(intent)
                        }
                    } else if (users.size > 1) {
                        // Several students under one Google account: that is a parent's account
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            getString(R.string.need_to_login_as_a_parent),
                            getString(R.string.multiple_userids_are_associated_with_this_google_emailid_need_to_login_as_parent)
                        ) { }
                    } else if (users[0].userType == "T") {
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            getString(R.string.need_to_login_as_a_teacher),
                            getString(R.string.userid_associated_with_this_google_account_is_for_a_teacher)
                        ) { }
                    } else if (users[0].userType == "S") {
                        binding.userIdEt.setText(users[0].userUniqueId)
                        binding.passwordEt.tv.setText(users[0].password)
                        binding.loginBtn.performClick()
                    }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }

        binding.forgotPTv.setOnClickListener {
            startActivity(
                Intent(this, ForgotPasswordActivity::class.java).putExtra("userType", "S")
            )
        }

        viewModel.loginResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> showLoadingView()
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    val data = status.data!!
                    if (data.sectionMasterId == 0) {
                        // Onboarding (board, class, plan) not finished yet
                        val intent = Intent(this, AppStudentRegisterOnboarding::class.java)
                        intent.putExtra("userMasterId", data.userMasterId.toString())
                        startActivity(intent)
                        return@observe
                    }
                    SessionManager.saveSessionStudent(
                        this,
                        data.studentId.toString(),
                        data.token.toString(),
                        data.userType.toString(),
                        Gson().toJson(data),
                        data.studentProfiles?.profilePicture.toString(),
                        binding.userIdEt.text.toString(),
                        binding.passwordEt.tv.text.toString(),
                        data.studentProfiles?.userDetails?.subscription_type
                            ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()
                    )
                    SessionManager.saveSubscriptionEndDate(this, data.subscriptionEndDate ?: "")
                    Utils.showToast(this, data.message.toString())
                    val intent = Intent(this, StudentDashboardActivity::class.java)
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    if (status.message.toString().startsWith("Student Not Approved yet")) {
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            "Not approved yet",
                            status.message.toString()
                        ) { }
                    } else {
                        Utils.showToast(this, status.message.toString())
                    }
                }
            }
        }

        binding.loginBtn.setOnClickListener {
            if (Utils.isNetworkAvailable(this)) {
                validateForm()
            } else {
                Utils.showToast(this, getString(R.string.no_network_found))
            }
        }
    }

    private fun validateForm() {
        val userIdStr = binding.userIdEt.text.toString()
        val passwordStr = binding.passwordEt.tv.text.toString()

        ModuleForm.setFormFieldsDefaultBackground(
            this,
            listOf(binding.userIdEt, binding.passwordEt.tv)
        )
        if (ModuleDataValidation.checkTextFieldEmpty(userIdStr)) {
            Utils.showToast(this, getString(R.string.please_enter_user_id))
            binding.userIdEt.background = ModuleForm.getFormFieldErrorBackground(this)
        } else if (ModuleDataValidation.checkTextFieldEmpty(passwordStr)) {
            Utils.showToast(this, getString(R.string.please_enter_password))
            binding.passwordEt.tv.background = ModuleForm.getFormFieldErrorBackground(this)
        } else {
            viewModel.performLogin(applicationContext, userIdStr, passwordStr)
        }
    }

    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }
}

/*
 * Runs the teacher login screen, which offers user-id/password login and Google sign-in through
 * Credential Manager. On creation it asks the view model for the Google web client id and for
 * whether the Google button is enabled, and observers store the id and set the button's
 * visibility. A Google button click builds a credential request, handleSignIn turns the returned
 * token into an email, and the email-check observer either shows a dialog or fills the id and
 * password fields and clicks the login button. Google sign-in therefore ends in the same
 * validateForm, performLogin and loginResponse path as manual login. That observer saves the
 * session and opens profile selection.
 */
package com.solrerel.ui.teacher_login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.common.SignInButton
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.databinding.ActivityLoginTeacherBinding
import com.solrerel.ui.forgot_password.ForgotPasswordActivity
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect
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
 * Hilt generates the Hilt_LoginActivityTeacher base class, which lets the viewModels delegate
 * below obtain an injected LoginViewModelTeacher.
 */
@AndroidEntryPoint
class LoginActivityTeacher : Hilt_LoginActivityTeacher() {

    /**
     * The binding is inflated on first access, which is setContentView in onCreate, and every
     * later view lookup reuses that one instance.
     */
    private val binding: ActivityLoginTeacherBinding by lazy {
        ActivityLoginTeacherBinding.inflate(layoutInflater)
    }
    /**
     * A new instance is created on each Google button click just before the coroutine uses it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var credentialManager: CredentialManager
    /**
     * This stays null until a Google token is parsed in handleSignIn. StartSignUpTeacherAction
     * reads its display name, id and phone number, so those extras are null before a Google
     * sign-in.
     */
    var googleIdTokenCredential: GoogleIdTokenCredential? = null
    /**
     * This is empty until the client-id response arrives. The Google button checks it and
     * re-requests the id instead of building a credential request.
     */
    var GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB = ""

    private val viewModel by viewModels<LoginViewModelTeacher>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners and observers are attached before the two requests below are fired, so their
        // LOADING, SUCCESS and ERROR states reach the handlers in settingListeners.
        settingViews()
        settingListeners()
        viewModel.studentGetGoogleCloudServerClientIdWeb()
        viewModel.appGoogleSigninButtonStatus()
    }


    /**
     * Only a CustomCredential of the Google ID token type is used. It is parsed, kept in
     * googleIdTokenCredential and its id is sent to appCheckEmail. Any other type, or a parse
     * failure, is only logged and the user sees nothing.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and authenticate on your server.
                        googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        // The id of a Google ID token credential is the account's email address,
                        // which is what appCheckEmail receives.
                        val emailId = googleIdTokenCredential?.id
                        Utils.log("Asdf", ":" + googleIdTokenCredential?.id)
                        if (emailId != null) {
                            viewModel.appCheckEmail(emailId)
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e("TAG", "Received an invalid google id token response", e)
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e("TAG", "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e("TAG", "Unexpected type of credential")
            }
        }
    }

    private fun settingViews() {
        binding.googleSignInBtn.setSize(SignInButton.SIZE_WIDE)
        binding.footerV.versionNoTv.text = "Version: 1.3.2"

        Glide.with(this)
            .load(R.mipmap.app_icon_jpg)
            .circleCrop() // Apply circular crop
            .into(binding.logoIv)

        Glide.with(this)
            .load(R.drawable.next_gen_edu_logo_square) // Load from drawable
            .circleCrop() // Apply circular crop
            .into(binding.footerV.bottomLogoIv)

        // The colour span covers the text from index 0 up to where the register phrase starts. The
        // full string must contain that phrase, because indexOf returns -1 otherwise and setSpan
        // rejects a negative end.
        val text = getString(R.string.dont_have_an_account_register)
        val spannableString = SpannableString(text)
        val color = ContextCompat.getColor(this, R.color.black) // Change the color here
        val colorSpan = ForegroundColorSpan(color)
        val startIndex = text.indexOf(getString(R.string._register))
        spannableString.setSpan(colorSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }


    private fun settingListeners() {

        binding.googleSignInBtn.setOnClickListener {
            // With no client id yet, the click only re-requests it and returns. The user has to
            // click again after the id has arrived.
            if (GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB.isEmpty()) {
                viewModel.studentGetGoogleCloudServerClientIdWeb()
                return@setOnClickListener
            }
            credentialManager = CredentialManager.create(this)

            lifecycleScope.launch {
                try {
                    // The option carries the server's web client id and the hashed nonce from
                    // Utils, so the returned ID token is issued for that client and carries that
                    // nonce.
                    val googleIdOption: GetSignInWithGoogleOption =
                        GetSignInWithGoogleOption.Builder(GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB)
                            .setNonce(Utils.nonceHashed)
                            .build()

                    // Create the Credential Manager request
                    val request = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()

                    // getCredential suspends while the system account picker is shown. A
                    // cancellation or a lack of accounts throws, and the catch below turns that
                    // into a toast of the exception message.
                    val result = credentialManager.getCredential(
                        request = request,
                        context = this@LoginActivityTeacher,
                    )
                    Utils.log(
                        "11111", "1a"
                    )
                    // lifecycleScope runs on the main dispatcher, so handleSignIn and the
                    // view-model call it makes happen on the UI thread.
                    handleSignIn(result)
                    Utils.log(
                        "11111", "2a"
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(this@LoginActivityTeacher, e.message ?: "Something went wrong. Please try again later")
                }
            }
        }


        // Handles the result of appCheckEmail by branching on the user list: null means no linked
        // user, one entry means log in directly, and more than one means pick from a dialog.
        viewModel.emailCheckResponse.observe(this@LoginActivityTeacher) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    // A SUCCESS state is assumed to carry data, so a null data value throws here.
                    val response = it.data!!
                    val user = response.user
                    if (user != null) {
                        // With exactly one user, type "S" only shows a warning dialog. Type "T"
                        // fills both fields and clicks login, which runs validateForm and
                        // performLogin. Any other type does nothing.
                        if (user.size == 1) {
                            // direct login perform call
                            val userUniqueId = user[0].userUniqueId
                            val password = user[0].password
                            val userType = user[0].userType
                            // check for student login
                            if (userType == "S") {
                                val msgTitle = ContextCompat.getString(
                                    this,
                                    R.string.need_to_login_as_a_student
                                )
                                val msgBody = ContextCompat.getString(
                                    this,
                                    R.string.userid_associated_with_this_google_account_is_for_a_student

                                )
                                ModuleAlertDialog.showJustOkDialog(this, msgTitle, msgBody, {})
                            } else if (userType == "T") {
                                binding.userIdEt.setText(userUniqueId)
                                binding.passwordEt.tv.setText(password)
                                binding.loginBtn.performClick()
                            }

                        } else {
                            // The ids are kept in the same order as user, so the index the dialog
                            // returns maps straight back to user[position].
                            val spinnerDataList = user.map { it.userUniqueId }
                            val msg =
                                ContextCompat.getString(
                                    this,
                                    R.string.multiple_users_are_associated_with_this_email_id
                                )
                            val title = ContextCompat.getString(this, R.string.select_a_user)
                            val spinnerTitle =
                                ContextCompat.getString(this, R.string.select_a_user)
                            ModuleAlertDialog.showDropdownSpinnerDialog(
                                this,
                                "Alert!",
                                msg,
                                title,
                                spinnerTitle,
                                spinnerDataList,
                                {
                                    // ok clicked
                                    if (it != -1) {
                                        // item clicked
                                        val position = it
                                        val userUniqueId = user[position].userUniqueId
                                        val password = user[position].password
                                        val userType = user[position].userType
                                        if (userType == "S") {
                                            val msgTitle = ContextCompat.getString(
                                                this@LoginActivityTeacher,
                                                R.string.need_to_login_as_a_student
                                            )
                                            val msgBody = ContextCompat.getString(
                                                this@LoginActivityTeacher,
                                                R.string.userid_associated_with_this_google_account_is_for_a_student
                                            )
                                            ModuleAlertDialog.showJustOkDialog(this@LoginActivityTeacher, msgTitle, msgBody, {})
                                        } else if (userType == "T") {
                                            binding.userIdEt.setText(userUniqueId)
                                            binding.passwordEt.tv.setText(password)
                                            binding.loginBtn.performClick()
                                        }
                                    }
                                })
                        }
                    } else {
                        // no user linked to this account
                        val message = ContextCompat.getString(
                            this,
                            R.string.no_user_associated_with_this_google_acount
                        )
                        // A null user list means no account is linked to this Google email, so
                        // only a notice is shown and no login is attempted.
                        ModuleAlertDialog.showOkCancelDialog(this, "Alert!", message, {})
                    }

                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }

                else -> {}
            }
        }

        // The extra "T" tells ForgotPasswordActivity that the reset is for a teacher account.
        binding.forgotPTv.setOnClickListener {
            startActivity(
                Intent(
                    this@LoginActivityTeacher,
                    ForgotPasswordActivity::class.java
                ).putExtra("userType", "T")
            )
        }

        Utils.absorbClick(binding.loadingView.cl)

        // Handles performLogin results. On success the session is stored and the activity stack is
        // replaced by the profile selection screen.
        viewModel.loginResponse.observe(this@LoginActivityTeacher) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    val response = it.data
                    // If the response or a field is null, toString yields the text "null", and
                    // that text is what gets saved.
                    val teacherId = response?.teacherId.toString()
                    val token = response?.token.toString()
                    val userType = response?.userType.toString()
                    val responseJson = Gson().toJson(it.data)
                    // The user id and password come from the input fields, not the response. After
                    // Google sign-in these are the values the email check filled in.
                    val userId = binding.userIdEt.text.toString()
                    val password = binding.passwordEt.tv.text.toString()
                    val userProfilePicUrl = response?.teacherMasterDetails?.profilePicture

                    SessionManager.saveSessionTeacher(
                        this,
                        teacherId,
                        token,
                        userType,
                        responseJson,
                        userId,
                        password,
                        userProfilePicUrl.toString()
                    )
                    // The intent passes through ModuleIntent.clearAllPagesFromTheActivityStack
                    // before it is started.
                    startActivity(
                        Intent(
                            this@LoginActivityTeacher,
                            TeacherLoginProfileInfoSelect::class.java
                        ).apply(ModuleIntent::clearAllPagesFromTheActivityStack)
                    )

                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }

                else -> {}
            }
        }

        // Both a tap and the programmatic performClick from the Google flow pass through this
        // network check. Without a network only a toast appears and validateForm is not run.
        binding.loginBtn.setOnClickListener {
            if (Utils.isNetworkAvailable(this@LoginActivityTeacher)) {
                validateForm()
            } else {
                val message = ContextCompat.getString(
                    this,
                    R.string.no_network_found
                )
                Utils.showToast(this, message)
            }
        }

        // The Google sign-in button is shown only when the server's result reports isActive. A
        // SUCCESS state without data throws at the !! below.
        viewModel.appGoogleSigninButtonStatus.observe(this@LoginActivityTeacher) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    // show the Google sign-in button only when enabled on the server
                    if (it.data!!.result.isActive) {
                        binding.googleSignInBtn.visibility = View.VISIBLE
                    } else {
                        binding.googleSignInBtn.visibility = View.GONE
                    }
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }

                else -> {}
            }
        }

        // Serves both the request made in onCreate and the retries made from the Google button.
        // Each SUCCESS overwrites the stored client id.
        viewModel.studentGetGoogleCloudServerClientIdWeb.observe(this@LoginActivityTeacher) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB = it.data!!.googleCloudServerClientIdWeb
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }

                else -> {}
            }
        }
    }

    /**
     * Both fields are reset to the default background first, so an earlier error highlight clears.
     * The user id is checked before the password, so only the first empty field is flagged, for
     * example an empty id with an empty password flags just the id. performLogin runs only when
     * both are filled.
     */
    private fun validateForm() {
        val userId = binding.userIdEt.text.toString()
        val password = binding.passwordEt.tv.text.toString()
        ModuleForm.setFormFieldsDefaultBackground(
            this,
            listOf(
                binding.userIdEt,
                binding.passwordEt.tv
            )
        )
        if (ModuleDataValidation.checkTextFieldEmpty(userId)) {
            Utils.showToast(this, getString(R.string.please_enter_user_id))
            binding.userIdEt.background = ModuleForm.getFormFieldErrorBackground(this)
        } else if (ModuleDataValidation.checkTextFieldEmpty(password)) {
            Utils.showToast(this, getString(R.string.please_enter_password))
            binding.passwordEt.tv.background = ModuleForm.getFormFieldErrorBackground(this)
        } else {
            viewModel.performLogin(this, userId, password)
        }
    }

    /**
     * All four observers share this one overlay, so a SUCCESS or ERROR from any request hides it
     * whatever state the others are in.
     */
    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }
}

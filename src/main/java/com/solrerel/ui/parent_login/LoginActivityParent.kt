/*
 * Signs a user into the student dashboard from this screen, either by typing a user ID and
 * password or by Google sign-in through Credential Manager. On creation it asks the view model for
 * a Google server client ID and for whether the Google button should be shown. A Google click uses
 * that client ID to request an ID token. handleSignIn passes the token's email to the view model,
 * and the email-check observer then fills the form and clicks login, offers a user picker, or
 * offers sign-up. The login observer saves the session with the parent flag set and opens the
 * dashboard, so the client-ID field must be filled before Google sign-in can start.
 */
package com.solrerel.ui.parent_login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.SignInButton
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.databinding.ActivityLoginParentBinding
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
 * Hilt supplies this activity's dependencies, including those behind the view model obtained at
 * 46.
 */
@AndroidEntryPoint
class LoginActivityParent : Hilt_LoginActivityParent() {
    /**
     * The binding is inflated lazily on first access, which happens at setContentView in onCreate,
     * and every view reference in the class goes through this single instance.
     */
    private val binding: ActivityLoginParentBinding by lazy {
        ActivityLoginParentBinding.inflate(layoutInflater)
    }

    /**
     * The viewModels() delegate ties the view model to this activity, so its LiveData values
     * outlive configuration changes and are replayed to observers registered after recreation.
     */
    private val viewModel: LoginViewModelParent by viewModels()

    private val SIGN_IN_REQUEST_CODE = 1001
    private val TAG = "GoogleSignIn"
    lateinit var credentialManager: CredentialManager
    /**
     * Holds the most recently parsed Google credential. It is null until handleSignIn parses one
     * successfully, and the sign-up offer at 283 reads it to prefill name, email and phone.
     */
    var googleIdTokenCredential: GoogleIdTokenCredential? = null
    /**
     * Stays empty until the client-ID request succeeds. The click handler treats empty as not
     * loaded yet and refetches instead of starting sign-in.
     */
    var GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A previously signed-in account is read only to log its granted scopes. When there is
        // none, the safe calls skip the loop and nothing is logged.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        account?.grantedScopes?.forEach { scope ->
            android.util.Log.d("GrantedScope", scope.toString())
        }

        // Observers are registered here before the two requests below start, so their LOADING
        // states reach the overlay.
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

        // The colour span runs from index 0 up to the start of the register substring, so only the
        // lead-in text before it is coloured black.
        val text = getString(R.string.dont_have_an_account_register)
        val builder = SpannableString(text)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, text.indexOf(getString(R.string._register)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * Only a CustomCredential whose type is the Google ID token type goes on to the email check.
     * Any other credential is only logged, and the user sees no message. The result comes back
     * through the emailCheckResponse observer, not from this method.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Extract the account id (e-mail) and check it against the registered users
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        // The field is assigned only after createFrom succeeds, so a parse failure
                        // leaves any earlier credential in place.
                        this.googleIdTokenCredential = googleIdTokenCredential
                        val id = googleIdTokenCredential?.id
                        Utils.log("Asdf", ":" + this.googleIdTokenCredential?.id)
                        // This is the only outward effect of a successful sign-in here. The view
                        // model posts its reply to emailCheckResponse, handled at 215.
                        id?.let { viewModel.appCheckEmail(it) }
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


    private fun settingListeners() {
        // A successful reply fills the shared client-ID field that the Google button checks before
        // building its request.
        viewModel.studentGetGoogleCloudServerClientIdWeb.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    // The !! requires a SUCCESS status to carry data; a null payload throws here.
                    GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB = status.data!!.googleCloudServerClientIdWeb
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }


        // The server's isActive flag alone decides whether the Google button is visible or removed
        // from the layout.
        viewModel.appGoogleSigninButtonStatus.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    status.data!!.result.let {
                        if (it.isActive) {
                            binding.googleSignInBtn.visibility = View.VISIBLE
                        } else {
                            binding.googleSignInBtn.visibility = View.GONE
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }


        Utils.absorbClick(binding.loadingView.cl)

        binding.googleSignInBtn.setOnClickListener {
            // When the client ID is missing, a click only starts a refetch. The user has to click
            // again after it arrives.
            if (GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB.isEmpty()) {
                viewModel.studentGetGoogleCloudServerClientIdWeb()
                return@setOnClickListener
            }
            // A new CredentialManager is created on each click and kept in the field used by the
            // coroutine below.
            this.credentialManager = CredentialManager.create(this)
            // The option binds the request to the fetched server client ID and attaches the value
            // returned by Utils.getNonceHashed as its nonce.
            val signInWithGoogleOption: GetSignInWithGoogleOption =
                GetSignInWithGoogleOption.Builder(GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB)
                    .setNonce(Utils.getNonceHashed())
                    .build()

            // Create the Credential Manager request
            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()

            // The coroutine belongs to the activity lifecycle and is cancelled if the activity is
            // destroyed. getCredential suspends while the system sign-in UI is shown.
            lifecycleScope.launch {
                try {
                    val result = credentialManager.getCredential(
                        context = this@LoginActivityParent,
                        request = request
                    )
                    Utils.log("11111", "1a")
                    handleSignIn(result)
                    Utils.log("11111", "2a")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(this@LoginActivityParent, e.message ?: "Something went wrong. Please try again later")
                }
            }
        }





        // The reply is routed three ways: a null user list offers sign-up, exactly one entry is
        // handled by its type, and any other size opens a picker.
        viewModel.emailCheckResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    val emailArr = status.data!!.user
                    emailArr?.let {
                        // With one entry, only types "S" and "T" produce a visible result. Type
                        // "S" logs in automatically and type "T" shows an OK-only dialog.
                        if (emailArr.size == 1) {
                            val userId = emailArr[0].userUniqueId
                            val password = emailArr[0].password
                            val userType = emailArr[0].userType

                            if (userType == "S") {
                                    binding.userIdEt.setText(userId)
                                    binding.passwordEt.tv.setText(password)
                                    // performClick runs the login listener at 465, which checks
                                    // the network, validates the fields just filled and calls
                                    // performLogin. Its result arrives at the loginResponse
                                    // observer.
                                    binding.loginBtn.performClick()
                                    return@observe
                            } else if (userType == "T") {
                                ModuleAlertDialog.showJustOkDialog(
                                    this,
                                    getString(R.string.need_to_login_as_a_teacher),
                                    getString(R.string.userid_associated_with_this_google_account_is_for_a_teacher)
                                ) { }
                                return@observe
                            }
                            // A single entry of any other type ends here with no feedback to the
                            // user.
                            return@observe
                        }



                        // A non-null but empty list also reaches this point, which opens a picker
                        // with no entries. Picker labels are the user IDs, in list order.
                        val userIdList = emailArr.map { it.userUniqueId }
                        val message = getString(R.string.multiple_users_are_associated_with_this_email_id)
                        val spinnerLabel = getString(R.string.select_a_user)
                        val spinnerHint = getString(R.string.select_a_user)

                        // The callback receives the chosen position, with -1 meaning no choice was
                        // made. For example, with entries A of type "S" and B of type "T",
                        // choosing index 1 shows the type-"T" dialog, while choosing 0 fills A's
                        // credentials and clicks login.
                        ModuleAlertDialog.showDropdownSpinnerDialog(
                            this,
                            "Alert!",
                            message,
                            spinnerLabel,
                            spinnerHint,
                            userIdList
                        ) { index ->
                            if (index == -1) return@showDropdownSpinnerDialog
                            if (emailArr[index].userType == "T") {
                                ModuleAlertDialog.showJustOkDialog(
                                    this,
                                    getString(R.string.need_to_login_as_a_teacher),
                                    getString(R.string.userid_associated_with_this_google_account_is_for_a_teacher)
                                ) { }
                                return@showDropdownSpinnerDialog
                            }

                            binding.userIdEt.setText(emailArr[index].userUniqueId)
                            binding.passwordEt.tv.setText(emailArr[index].password)
                            binding.loginBtn.performClick()
                        }
                    } ?: run {
                        // Confirming starts SignUpStudentActivityTwo with the stored credential's
                        // display name, email and phone number as extras. Any of these is null
                        // when the credential or that detail is missing.
                        val message = getString(R.string.no_user_associated_with_this_google_acount_please_sign_up)
                        ModuleAlertDialog.showOkCancelDialog(this,
                            "Alert!",
                            message
                        ) {
                            val intent = Intent(this, SignUpStudentActivityTwo::class.java)
                            intent.putExtra("name", googleIdTokenCredential?.displayName)
                            intent.putExtra("emailId", googleIdTokenCredential?.id)
                            intent.putExtra("mobile", googleIdTokenCredential?.phoneNumber)
                            startActivity(intent)
                        }
                    }
                }





                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, status.message.toString())
                }
            }
        }



        binding.forgotPTv.setOnClickListener { }


        // A SUCCESS reply either stops at a dialog or saves the session and opens the dashboard.
        // Only the expired-subscription branch and the zero-section check leave the user on this
        // screen.
        viewModel.loginResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")

                    // A sectionMasterId of 0 stops the login before anything is saved, so no
                    // session exists after this dialog.
                    if (status.data != null && status.data!!.sectionMasterId == 0 ) {
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            getString(R.string.alert),
                            getString(R.string.please_complete_the_onboarding_process_for_this_user_from_student_login)
                        ) {

                        }
                        return@observe
                    }



                    // The three branches depend on subscription_type: a non-empty, non-null value
                    // needs a date check, null saves directly at 380, and an empty string saves
                    // directly at 412. A null value passes this first test because null is not
                    // equal to "", and the inner check then sends it to 380.
                    if (status?.data?.studentProfiles?.userDetails?.subscription_type != "") {
                        if (status?.data?.studentProfiles?.userDetails?.subscription_type != null) {
                            val subscriptionEndDateStr = status?.data?.subscriptionEndDate
                            // A positive day count is needed to log in. When the end date is
                            // missing, toString passes the literal text "null", and the outcome
                            // then depends on Utils.daysLeft.
                            if (Utils.daysLeft(subscriptionEndDateStr.toString()) > 0) {


                                // The session stores the full response as JSON along with the
                                // login ID and password read from the form fields. In this branch
                                // subscription_type is non-null, so the fallback is never used.
                                SessionManager.saveSessionStudent(
                                    this,
                                    userId = status.data?.studentId.toString(),
                                    userToken = status.data?.token.toString(),
                                    userType = status.data?.userType.toString(),
                                    userAllInfoJsonStr = Gson().toJson(status.data),
                                    profilePic = status.data?.studentProfiles?.profilePicture.toString(),
                                    userLoginId = binding.userIdEt.text.toString(),
                                    userLoginPassword = binding.passwordEt.tv.text.toString(),
                                    subscriptionType = status.data?.studentProfiles?.userDetails?.subscription_type
                                        ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()

                                )

                                // A missing end date is saved as an empty string.
                                SessionManager.saveSubscriptionEndDate(this, status.data?.subscriptionEndDate ?: "")
                                Utils.showToast(
                                    this,
                                    status?.data?.message.toString()
                                )
                                // The true flag records that this session was opened from the
                                // parent login. The dashboard is then started with the activity
                                // stack cleared, so Back does not return here.
                                SessionManager.saveParentStatusIfLoggedInAsParent(
                                    this,
                                    true,
                                )

                                // Create the intent without specific flags
                                val intent = Intent(this, StudentDashboardActivity::class.java)
// Clear the entire activity stack
                                ModuleIntent.clearAllPagesFromTheActivityStack(intent) 
// Start the activity
                                startActivity(intent)
                            } else {
                                // For an expired subscription no session is saved. The dialog
                                // shows the end date after Utils.convertDateFormat and the renewal
                                // hint.
                                ModuleAlertDialog.showJustOkDialog(
                                    this,
                                    getString(R.string.subscription_ended),
                                    "Subscription ended on ${
                                        Utils.convertDateFormat(
                                            subscriptionEndDateStr.toString()
                                        )
                                    }. ${getString(R.string.you_can_renew_subscription_from_student_login)}"
                                ) { }
                            }
                        } else {
                            // subscription_type is null in this branch, so the stored subscription
                            // type falls back to the INSTITUTE_REGISTERED constant.
                            SessionManager.saveSessionStudent(
                                this,
                                userId = status.data?.studentId.toString(),
                                userToken = status.data?.token.toString(),
                                userType = status.data?.userType.toString(),
                                userAllInfoJsonStr = Gson().toJson(status.data),
                                profilePic = status.data?.studentProfiles?.profilePicture.toString(),
                                userLoginId = binding.userIdEt.text.toString(),
                                userLoginPassword = binding.passwordEt.tv.text.toString(),
                                subscriptionType = status.data?.studentProfiles?.userDetails?.subscription_type
                                    ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()

                            )

                            SessionManager.saveSubscriptionEndDate(this, status.data?.subscriptionEndDate ?: "")
                            Utils.showToast(
                                this,
                                status?.data?.message.toString()
                            )
                            SessionManager.saveParentStatusIfLoggedInAsParent(
                                this,
                                true,
                            )

                            // Create the intent without specific flags
                            val intent = Intent(this, StudentDashboardActivity::class.java)
// Clear the entire activity stack
                            ModuleIntent.clearAllPagesFromTheActivityStack(intent)
// Start the activity
                            startActivity(intent)
                        }
                    } else {
                        // This branch is reached only when subscription_type is an empty string,
                        // so the empty string is stored as is and the fallback does not apply.
                        SessionManager.saveSessionStudent(
                            this,
                            userId = status.data?.studentId.toString(),
                            userToken = status.data?.token.toString(),
                            userType = status.data?.userType.toString(),
                            userAllInfoJsonStr = Gson().toJson(status.data),
                            profilePic = status.data?.studentProfiles?.profilePicture.toString(),
                            userLoginId = binding.userIdEt.text.toString(),
                            userLoginPassword = binding.passwordEt.tv.text.toString(),
                            subscriptionType = status.data?.studentProfiles?.userDetails?.subscription_type
                                ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()

                        )

                        SessionManager.saveSubscriptionEndDate(this, status.data?.subscriptionEndDate ?: "")
                        Utils.showToast(
                            this,
                            status?.data?.message.toString()
                        )
                        SessionManager.saveParentStatusIfLoggedInAsParent(
                            this,
                            true,
                        )

                        // Create the intent without specific flags
                        val intent = Intent(this, StudentDashboardActivity::class.java)
// Clear the entire activity stack
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
// Start the activity
                        startActivity(intent)
                    }
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()

                    // Only messages starting with this exact prefix get a dialog. Every other
                    // error message is shown as a toast.
                    if (status.message.toString()
                            .startsWith("Student Not Approved yet")
                    ) {
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            "Not approved yet",
                            status.message.toString()
                        ) { }
                        return@observe
                    }
                    Utils.showToast(this, status.message.toString())
                }
            }
        }



        // Without a network connection the form is not validated and no request is sent, only a
        // toast is shown.
        binding.loginBtn.setOnClickListener {
            if (Utils.isNetworkAvailable(this)) {
                validateForm()
            } else {
                Utils.showToast(this, getString(R.string.no_network_found))
            }
        }
    }

    /**
     * Both fields are reset to the default background first, and then only the first empty field
     * is reported. For example, with both fields blank, only the user ID gets the error background
     * and toast; the password is flagged on the next attempt.
     */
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
            // The application context is passed instead of the activity, and the outcome is
            // delivered to the loginResponse observer.
            viewModel.performLogin(applicationContext, userIdStr, passwordStr)
        }
    }

    /**
     * All four observers share this one overlay: each LOADING state shows it, and each SUCCESS or
     * ERROR hides it.
     */
    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }
}

/*
 * Forgot-password screen that validates a user id and email, then asks
 * ForgotPasswordActivityViewModel to send them with a user type taken from the launching intent.
 * Results come back through the view model's fPasswordResponse LiveData. Its LOADING, SUCCESS and
 * ERROR states toggle a covering loading overlay and show toasts. userType is read at the end of
 * onCreate, after the listeners are wired; this still works because it is only used when the
 * button is clicked.
 */
package com.solrerel.ui.forgot_password

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ActivityForgotPasswordBinding
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    private val binding by lazy {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }
    private val viewModel: ForgotPasswordActivityViewModel by viewModels()
    private var userType=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingViews()
        settingListeners()
      // getStringExtra gives null when the extra is absent, and toString turns that into the text
      // "null", which is then sent as the user type.
      userType=intent.getStringExtra("userType").toString()
    }

    private fun settingListeners() {
        Utils.absorbClick(binding.loadingView.cl)
        binding.fPasswordBtn.setOnClickListener {
            // reset the previous form field background(if incase it was updated to error drawable background) to default background before validating the form
            ModuleForm.setFormFieldsDefaultBackground(
                this@ForgotPasswordActivity,
                listOf(binding.userIdEt, binding.emailEt)
            )

            // The checks run in order: user id, then email, then network. Only the first failing
            // check shows a toast, and the request is sent only when all of them pass.
            if (ModuleDataValidation.checkTextFieldEmpty(binding.userIdEt.text.toString())) {
                Utils.showToast(
                    this@ForgotPasswordActivity,
                    getString(R.string.please_enter_user_id)
                )
                // update the form field background to error drawable background
                binding.userIdEt.background =
                    ModuleForm.getFormFieldErrorBackground(this@ForgotPasswordActivity)

            } else if (!ModuleDataValidation.isValidEmail(binding.emailEt.text.toString())) {
                Utils.showToast(
                    this@ForgotPasswordActivity,
                    getString(R.string.please_enter_a_valid_email_address)
                )
                // update the form field background to error drawable background
                binding.emailEt.background =
                    ModuleForm.getFormFieldErrorBackground(this@ForgotPasswordActivity)
            } else if (Utils.isNetworkAvailable(this@ForgotPasswordActivity)) {
                // The field text is read again here; it is the same text that was just validated.
                viewModel.forgotPassword(binding.userIdEt.text.toString(),binding.emailEt.text.toString(),userType)
            } else {
                Utils.showToast(
                    this@ForgotPasswordActivity,
                    ContextCompat.getString(this@ForgotPasswordActivity, R.string.no_network_found)
                )
            }
        }
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started. After a configuration change, the new activity receives the latest
        // status again from the retained view model.
        viewModel.fPasswordResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    // If data or its message is null, toString makes the toast read "null".
                    Utils.showToast(this@ForgotPasswordActivity,status.data?.message.toString())

                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this@ForgotPasswordActivity, status.message.toString())
                }

                else -> {

                }
            }
        }
    }


    private fun settingViews() {
        Glide.with(this).load(R.mipmap.app_icon_jpg)
            .circleCrop().into(binding.logoIv)
        binding.footerV.versionNoTv.text = "Version: 1.3.2"
        Glide.with(this).load(R.drawable.next_gen_edu_logo_square)
            .circleCrop().into(binding.footerV.bottomLogoIv)

    }

    /**
     * The overlay covers the form while the request is in flight. Both SUCCESS and ERROR hide it
     * again through hideLoadingView.
     */
    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }
}

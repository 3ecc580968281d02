/*
 * Serves as the entry screen where the user picks institute, student, parent or teacher login, or
 * sign-up, while logged-in students and teachers are forwarded straight to their own screens. On
 * creation it builds the views, wires listeners, asks for notification permission where the
 * platform has one, and passes the Firebase messaging token to viewModel.commonAddEditDevice. The
 * deviceIdUpdateResponse from that call drives the loading overlay. EasyPermissions routes the
 * system permission result into onPermissionsGranted and onPermissionsDenied, which re-ask or
 * point to settings.
 */
package com.solrerel.ui.login

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.solrerel.R
import com.solrerel.databinding.ActivityLoginBinding
import com.solrerel.ui.institute_login.LoginActivityInstitute
import com.solrerel.ui.parent_login.LoginActivityParent
import com.solrerel.ui.signup.SignUpActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_login.LoginActivityStudent
import com.solrerel.ui.teacher_login.LoginActivityTeacher
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect
import com.solrerel.utils.DataStatus
import com.solrerel.utils.LocationService
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(),EasyPermissions.PermissionCallbacks {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding read sees the same instance.
     */
    private val binding: ActivityLoginBinding by lazy{ ActivityLoginBinding.inflate(layoutInflater)}
    private var userBtnClicked = -1


    private val viewModel : LoginActivityViewModel by viewModels()

    private var userTypes: List<String> = listOf()
    private var userTypeSelectedPos: Int = 0
    private var locPerm = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Holds the notification permission name only on API 33 and above; on older releases it is
     * blank, and every check below uses isNullOrBlank to skip the request there.
     */
    private var notiPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  android.Manifest.permission.POST_NOTIFICATIONS else ""

    private var locPermB = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)  android.Manifest.permission.ACCESS_BACKGROUND_LOCATION else ""

    private var fslPerm = if (Build.VERSION.SDK_INT >= 34)  android.Manifest.permission.FOREGROUND_SERVICE_LOCATION else ""

    private val locPermResult = 1
    private val notiPermResult = 2
    private val fslPermResult = 3
    private val locPermBResult = 4

    /**
     * Views and listeners are set up before the permission request and token fetch, so the
     * deviceIdUpdateResponse observer is already attached when commonAddEditDevice reports back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingViews()
        settingListeners()
        callPermissions()
        val serviceIntent = Intent(this, LocationService::class.java)

            // Fetches the Firebase messaging token asynchronously; on failure it only logs and
            // returns, and on success it stores the token in SessionManager and passes it with the
            // device id to the view model.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                SessionManager.saveFireBaseDeviceToken(token, this)
                viewModel.commonAddEditDevice(
                    this, Utils.getDeviceId(this),
                    token, "", ""
                )
            })


        val accessibilitySettingsIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
    }



    private fun settingViews() {
        binding.footerV.versionNoTv.text = "Version: 1.3.2"
        binding.signUpTb.isVisible = true

        Glide.with(this).load(R.drawable.next_gen_edu_logo_square).circleCrop()
            .into(binding.footerV.bottomLogoIv)

        Glide.with(this).load(R.mipmap.app_icon_jpg).circleCrop().into(binding.logoIv)

        // Colors the first 23 characters of the sign-up prompt black and from index 24 to the end
        // with the primary color, so the character at index 23 keeps the default color. Example:
        // for a 30-character string the spans cover indices 0 to 22 and 24 to 29.
        val spannable = SpannableString(getString(R.string.don_t_have_an_account_sign_up))
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
            0, 23, 0
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_light_primary)),
            24, spannable.length, 0
        )
        binding.signUpTb.text = spannable

        // Returning users skip the chooser: type S goes to StudentDashboardActivity and T to
        // TeacherLoginProfileInfoSelect, each intent passed through
        // ModuleIntent.clearAllPagesFromTheActivityStack; any other type, or a logged-out user,
        // stays here.
        if(SessionManager.isLoggedIn(this)){
            if(SessionManager.getUserType(this)=="S"){
                startActivity(Intent(this,StudentDashboardActivity::class.java).apply { ModuleIntent.clearAllPagesFromTheActivityStack(this) })
            }
            else if(SessionManager.getUserType(this)=="T"){
                startActivity(Intent(this,TeacherLoginProfileInfoSelect::class.java).apply { ModuleIntent.clearAllPagesFromTheActivityStack(this) })
            }
        }
    }

    /**
     * Requests notification permission only when the platform has it and it is not yet granted;
     * the answer comes back through onRequestPermissionsResult under request code notiPermResult.
     */
    private fun callPermissions() {

        //it will check if the permission is allowed or not.
        //if not, if calls the easy permissions asking dialog for permission
        if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm)) {
            EasyPermissions.requestPermissions(
                this,
                "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                notiPermResult,
                notiPerm
            )
        }


    }

    private fun settingListeners() {
        binding.instituteLoginCV.setOnClickListener {
            startActivity(Intent(this, LoginActivityInstitute::class.java))
        }

        // Student, parent, teacher and sign-up taps share one gate: without notification
        // permission the tap only re-requests it, and the user must tap again after granting to
        // navigate. Institute login above has no such gate.
        binding.studentLoginCV.setOnClickListener {
            if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm))
                EasyPermissions.requestPermissions(
                    this,
                    "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                    notiPermResult,
                    notiPerm
                )
            else
            {
                startActivity(Intent(this, LoginActivityStudent::class.java))
            }
        }

        binding.parentLoginCV.setOnClickListener {
            if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm))
                EasyPermissions.requestPermissions(
                    this,
                    "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                    notiPermResult,
                    notiPerm
                )
            else
            {
                startActivity(Intent(this, LoginActivityParent::class.java))
            }
        }

        binding.teacherLoginCV.setOnClickListener {
            if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm))
                EasyPermissions.requestPermissions(
                    this,
                    "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                    notiPermResult,
                    notiPerm
                )
            else
            {
                startActivity(Intent(this, LoginActivityTeacher::class.java))
            }
        }


        binding.signUpTb.setOnClickListener {
            if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm))
                EasyPermissions.requestPermissions(
                    this,
                    "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                    notiPermResult,
                    notiPerm
                )
            else
            {
                startActivity(Intent(this, SignUpActivity::class.java))
            }
        }

        // Mirrors the device-registration call: LOADING shows the overlay, while SUCCESS and ERROR
        // hide it. ERROR also toasts the message text, which reads "null" when the message is
        // null.
        viewModel.deviceIdUpdateResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }

                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }
            }
        }

        Utils.absorbClick(binding.loadingView.cl)
    }

    /**
     * Called by EasyPermissions for a refusal. If any listed permission is permanently denied, a
     * SettingsDialog points the user to system settings; otherwise a refused notification request
     * is asked again right away.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Utils.log("afdsd", ":$requestCode")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            //if the permission is permanently denied by checking "don't ask again"
            // then open dialog box to allow permission for functionality from the user
            val listOfPermissions = mutableListOf<String>()
            // The rationale lists "notifications" only when the notification permission exists on
            // this release, so below API 33 the sentence ends with an empty list.
            if(!notiPerm.isNullOrBlank())listOfPermissions.add("notifications")
            val rational =
                "Please give permissions from settings for "+listOfPermissions.joinToString(",")
            SettingsDialog.Builder(this)
                .title("Alert!")
                .rationale(rational)
                .positiveButtonText("Go to Settings")
                .negativeButtonText("Cancel")
                .build()
                .show()
        } else {
            if (!notiPerm.isNullOrBlank() && requestCode == notiPermResult)
                EasyPermissions.requestPermissions(
                    this,
                    "Please give notification permission so that we can send you important notifications regarding exam dates, announcements, etc..",
                    notiPermResult,
                    notiPerm
                )
        }
    }

    /**
     * Rechecks through callPermissions, which sends no new request once notification permission is
     * held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        callPermissions()

    }

    /**
     * Forwards the raw system result to EasyPermissions, which dispatches to onPermissionsGranted
     * or onPermissionsDenied with this activity as the callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>,grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Two-step exit: the first press at count 2 shows a toast and drops the count to 1, and the
     * second press at 1 drops it to 0 and performs the normal back action. At 0, further presses
     * do nothing until onResume restores 2.
     */
    private var backPressCount = 2
    override fun onBackPressed() {
        if (backPressCount == 2) {
            backPressCount -= 1
            Utils.showToast(this, getString(R.string.press_back_again_to_exit))
        } else if (backPressCount == 1) {
            backPressCount -= 1
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        backPressCount = 2
    }

    /**
     * Shows the full-screen loading container with an indeterminate progress indicator while the
     * device update is in flight.
     */
    fun showLoadingView() {
        binding.loadingView.cl.isVisible = true
        binding.loadingView.pI.isIndeterminate = true
    }

    fun hideLoadingView() {
        binding.loadingView.cl.isVisible = false
        binding.loadingView.pI.isIndeterminate = true
    }


}

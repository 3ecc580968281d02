/*
 * Lets a signed-in teacher pick one of their profiles, each labelled grade-division-subject, and
 * continue to the teacher dashboard, or log out. With a network connection, onCreate asks the view
 * model for the profiles, and the profiles observer fills the dropdown when they arrive. Without
 * one, it fills the dropdown from the profiles cached in SessionManager and locks the field. Both
 * paths preselect the profile whose id matches the session's saved profile id, through
 * selectedProfilePos, which validateForm later reads. Logout waits for a confirmation dialog and
 * then reacts to logoutResponse by clearing the session and restarting at login.
 */
package com.solrerel.ui.teacher_login_profile_info_select

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ActivityTeacherLoginProfileInfoSelectBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherLoginProfileInfoSelect : Hilt_TeacherLoginProfileInfoSelect() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use gets the same views.
     */
    private val binding by lazy {
        ActivityTeacherLoginProfileInfoSelectBinding.inflate(layoutInflater)
    }
    internal val viewModel: TeacherLoginProfileInfoSelectViewModel by viewModels()
    /**
     * Assigned either in the offline branch of onCreate or on a successful fetch. validateForm
     * only indexes it once selectedProfilePos has been set, which happens after one of these
     * assignments.
     */
    private lateinit var teacherProfiles: List<TeacherProfile>
    /**
     * Stays -1 until the user picks an item or a stored profile is preselected. validateForm
     * indexes teacherProfiles with it once it is set and the field has text.
     */
    private var selectedProfilePos = -1
    /**
     * Counts down from 2 in onBackPressed, so it drives the two-press exit.
     */
    private var backPressCount = 0

    override fun onResume() {
        super.onResume()
        // Re-arming the counter on every resume means a single press made before leaving the
        // screen does not carry over to the next visit.
        backPressCount = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingViews()
        settingListeners()
        if (Utils.isNetworkAvailable(this)) {
            // The !! throws if the session holds no login id. The result arrives through the
            // profiles observer registered in settingListeners.
            viewModel.getTeacherProfiles(SessionManager.getUserLoginId(this)!!)
        } else {
            // Reads the list that an earlier successful fetch saved with saveAllTeacherProfiles.
            teacherProfiles = SessionManager.getTeacherAllProfiles(this)
            // Labels are mapped from teacherProfiles in order, so a dropdown position equals an
            // index into the list; for example, position 2 is teacherProfiles[2].
            binding.profileSpinner.tv.setAdapter(
                Utils.getArrayAdapterForSpinnerStringList(
                    this,
                    teacherProfiles.map { "${it.instituteGradeMasterDetails.gradeName}-${it.instituteDivisionMasterDetails.divisionName}-${it.instituteSubjectMasterDetails.subjectName}" })
            )
            binding.profileSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                selectedProfilePos = position
            }
            teacherProfiles = SessionManager.getTeacherAllProfiles(this)
            // Preselect the profile stored in the session, if any
            if (teacherProfiles.isNotEmpty() && SessionManager.getSessionProfileTeacherId(this) != -1) {
                // Gives -1 when no cached profile has the session id, and then nothing is
                // preselected.
                val sessionProfileIndex = teacherProfiles.indexOfFirst { it.id == SessionManager.getSessionProfileTeacherId(this) }
                if (sessionProfileIndex != -1) {
                    selectedProfilePos = sessionProfileIndex
                    // Passing false as the filter argument sets the text without filtering the
                    // dropdown down to the matching entry.
                    binding.profileSpinner.tv.setText(
                        binding.profileSpinner.tv.adapter.getItem(
                            selectedProfilePos
                        ).toString(), false
                    )
                }
            }
            // While offline the user cannot change the selection, so only the preselected profile,
            // if any, can pass validateForm.
            binding.profileSpinner.tv.isEnabled = false
        }
    }

    private fun settingViews() {
        binding.profileSpinner.tv.setHint(getString(R.string.select_profile))
        Glide.with(this).load(R.mipmap.app_icon_jpg).circleCrop().into(binding.logoIv)
    }

    private fun settingListeners() {
        // Shows the loading overlay while logging out; on success, clears the session and moves to
        // login; on error, hides the overlay and shows a toast.
        viewModel.logoutResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.showToast(this, it.data!!.message)
                    SessionManager.logout(this)
                    val i = Intent(this, LoginActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK starts login in a fresh task, so back
                    // cannot return to this screen after logout.
                    i.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        this, "Something went wrong!: Teacher Dashboard page"
                    )
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {

                }
            }
        }
        binding.logoutBtn.setOnClickListener {
            ModuleAlertDialog.showLogoutDialog(this) {
                // The logout request is only sent from the dialog's confirm callback.
                viewModel.logout(this)
            }
        }
        binding.loginBtn.setOnClickListener {
            validateForm()
        }
        viewModel.profiles.observe(this) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The !! throws if a success carries no result. The list is then cached so the
                    // offline path can use it later.
                    teacherProfiles = it.data?.result!!
                    SessionManager.saveAllTeacherProfiles(this, it.data)
                    binding.profileSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            this,
                            teacherProfiles.map { "${it.instituteGradeMasterDetails.gradeName}-${it.instituteDivisionMasterDetails.divisionName}-${it.instituteSubjectMasterDetails.subjectName}" })
                    )
                    binding.profileSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                        selectedProfilePos = position
                    }
                    // Reloads the list that was just saved, and the preselection below indexes
                    // into that copy.
                    teacherProfiles = SessionManager.getTeacherAllProfiles(this)
                    // Preselect the profile stored in the session, if any
                    if (teacherProfiles.isNotEmpty() && SessionManager.getSessionProfileTeacherId(
                            this
                        ) != -1
                    ) {
                        val sessionProfileIndex = teacherProfiles.indexOfFirst { it.id == SessionManager.getSessionProfileTeacherId(this) }
                        if (sessionProfileIndex != -1) {
                            selectedProfilePos = sessionProfileIndex
                            binding.profileSpinner.tv.setText(
                                binding.profileSpinner.tv.adapter.getItem(selectedProfilePos)
                                    .toString(), false
                            )
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    // Shows the error message with an OK action that does nothing and hides the
                    // overlay, so the dropdown stays empty.
                    ModuleAlertDialog.showJustOkDialog(
                        this,
                        "Teacher Profile",
                        it.message.toString()
                    ) {

                    }
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {

                }
            }
        }
    }

    private fun validateForm() {
        // Removes the error background left by an earlier failed attempt before checking again.
        ModuleForm.setFormFieldsDefaultBackground(
            this, listOf(
                binding.profileSpinner.tv
            )
        )
        // An empty field, or text with no recorded position, counts as no selection.
        if (ModuleDataValidation.checkTextFieldEmpty(binding.profileSpinner.tv.text.toString()) || selectedProfilePos == -1) {
            Utils.showToast(this, getString(R.string.please_select_a_profile))
            binding.profileSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(this)
        } else {
            // An item click or the preselection sets selectedProfilePos together with the text.
            // Text restored after recreation leaves it at -1, which is rejected above.
            SessionManager.saveSessionProfileTeacherId(
                this,
                teacherProfiles[selectedProfilePos].id
            )
            val i = Intent(
                this, TeacherDashboardActivity::class.java
            )
            // Clears the activity stack so back from the dashboard does not lead to this screen.
            ModuleIntent.clearAllPagesFromTheActivityStack(i)
            startActivity(i)
        }

    }

    // A second back press is required to leave the screen
    override fun onBackPressed() {
        // After onResume the count is 2. The first press drops it to 1 and shows a toast, and the
        // second drops it to 0 and performs the default back action. At 0 neither branch runs.
        if (backPressCount == 2) {
            backPressCount--
            Utils.showToast(this, getString(R.string.press_back_again_to_exit))
        } else if (backPressCount == 1) {
            backPressCount--
            super.onBackPressed()
        }
    }

}

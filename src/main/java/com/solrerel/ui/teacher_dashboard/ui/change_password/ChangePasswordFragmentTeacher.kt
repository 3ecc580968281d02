/*
 * Lets a teacher change their password from the dashboard. The submit button checks the three
 * fields in a fixed order, marks the first failing field and stops there. Only when every check
 * passes does it hand the new password to the view model. The view model's update response,
 * watched for the view's lifetime, drives the host activity's loading view and a success dialog.
 * Closing that dialog logs the teacher out, so any host must be a TeacherDashboardActivity or the
 * casts fail.
 */
package com.solrerel.ui.teacher_dashboard.ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentChangePasswordTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragmentTeacher : Hilt_ChangePasswordFragmentTeacher() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentChangePasswordTeacherBinding? = null
    /**
     * Throws if used outside the view lifecycle, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the response LiveData survives configuration changes along with
     * it.
     */
    private val viewModel: ChangePasswordFragmentTeacherViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
    }

    private fun settingViews() {
        binding.passwordEt.tv.hint=getString(R.string.enter_new_password)
        binding.passwordEtC.tv.hint=getString(R.string.enter_confirm_password)
        binding.passwordCurrentEt.tv.hint=getString(R.string.enter_current_password)
    }

    private fun settingListeners() {
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed, before
        // the binding is nulled.
        viewModel.updatePasswordResponse.observe(viewLifecycleOwner){ response->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The dialog cannot be dismissed without pressing OK, so every success ends in
                    // logoutApiCall.
                    Utils.showJustOkDialogNotCancelable(
                        requireActivity(),
                        "Success",
                        response.data!!.message
                    ) {
                        (requireActivity() as TeacherDashboardActivity).logoutApiCall()
                    }
                }
                DataStatus.Status.ERROR -> {
                    // The loading view is hidden on both success and error.
                    Utils.showToast(requireActivity(), response.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        binding.submitBtn.setOnClickListener {
            // Resets all three backgrounds first, so an error mark from an earlier attempt does
            // not linger on a field that is now valid.
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(),listOf(binding.passwordCurrentEt.tv,binding.passwordEt.tv,binding.passwordEtC.tv))
            // Checks run in order and stop at the first failure, so at most one field is marked
            // per press.
            if (binding.passwordCurrentEt.tv.text!!.isBlank()) {
                binding.passwordCurrentEt.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
                Utils.showToast(
                    requireActivity(), getString(R.string.please_enter_current_password)
                )
            }else if (SessionManager.getUserLoginPassword(requireActivity())!=null && binding.passwordCurrentEt.tv.text.toString() != SessionManager.getUserLoginPassword(
                    requireActivity()
                )
            ) {
            // This branch is reached only when a stored login password exists; with none saved,
            // any non-blank current password passes.
            binding.passwordCurrentEt.tv.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            Utils.showToast(
                requireActivity(), getString(R.string.current_password_do_not_match)
            )
            } else if (binding.passwordEt.tv.text!!.isBlank()) {
                binding.passwordEt.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
                Utils.showToast(
                    requireActivity(), getString(R.string.please_enter_password)
                )
            }else if (!ModuleDataValidation.isValidPassword(binding.passwordEt.tv.text.toString(), requireActivity())) {
            // Unlike the other branches, no toast is shown here; only the background marks the
            // field.
            binding.passwordEt.tv.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (binding.passwordEtC.tv.text!!.isBlank()) {
                binding.passwordEtC.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
                Utils.showToast(
                    requireActivity(), getString(R.string.please_enter_confirm_password)
                )
            } else if (binding.passwordEt.tv.text.toString() != binding.passwordEtC.tv.text.toString()) {
            // A new password of "abc1" with a confirmation of "abc2" is caught here.
            binding.passwordEtC.tv.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            Utils.showToast(
                requireActivity(), getString(R.string.confirm_password_do_not_match)
            )
        } else {
            // Sends the confirmation field's text, which at this point is known to equal the new
            // password.
            viewModel.changePassword(requireActivity(), binding.passwordEtC.tv.text.toString())
        }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows a form where a student enters their current password, a new password and a confirmation,
 * and checks them on submit before asking the view model to change the password. The checks run in
 * a fixed order, and the first one that fails ends the attempt. The view model's
 * updatePasswordResponse LiveData drives the host StudentDashboardActivity's loading view, shows a
 * toast with the result and, on success, navigates back. The binding exists only between
 * onCreateView and onDestroyView, so all view access must happen in that window.
 */
package com.solrerel.ui.student_dashboard.ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentChangePasswordStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordStudentFragment : Hilt_ChangePasswordStudentFragment() {

    /**
     * Nullable backing field, so the binding can be released in onDestroyView while the fragment
     * instance outlives its view.
     */
    private var _binding: FragmentChangePasswordStudentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ChangePasswordStudentFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentChangePasswordStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners, so the hints and the disabled submit state are in
        // place before any click can arrive.
        settingViews()
        settingListeners()
    }

    private fun settingViews() {
        // a parent viewing the student's account cannot change the password
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            // A disabled button never fires its click listener, so no change request can be sent
            // from this session.
            binding.submitBtn.isEnabled = false
        }
        binding.passwordEt.tv.hint = getString(R.string.enter_new_password)
        binding.passwordEtC.tv.hint = getString(R.string.enter_confirm_password)
        binding.passwordCurrentEt.tv.hint = getString(R.string.enter_current_password)
    }

    private fun settingListeners() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the binding and
        // activity calls inside are not reached once the view is gone.
        viewModel.updatePasswordResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                // The loading view is hidden before onBackPressed, so it is cleared before the
                // screen is left.
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Relies on a SUCCESS status carrying response data, whose message is shown as
                    // a toast.
                    Utils.showToast(requireActivity(), it.data!!.message)
                    (requireActivity() as StudentDashboardActivity).onBackPressed()

                }

                // On failure the user stays on the form with their entries kept, so they can
                // correct them and resubmit.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> Unit
            }
        }
        binding.submitBtn.setOnClickListener {
            // Every field is reset to its default background first, so only the field that fails
            // this attempt is highlighted.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(), listOf(
                    binding.passwordCurrentEt.tv,
                    binding.passwordEt.tv,
                    binding.passwordEtC.tv
                )
            )
            // Checks run in the order current, new, confirm, and at most one field is marked as an
            // error on each click.
            if (binding.passwordCurrentEt.tv.text!!.isBlank()) {
                binding.passwordCurrentEt.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
                Utils.showToast(requireActivity(), getString(R.string.please_enter_current_password))
            } else {
                // validating current password
                if (SessionManager.getUserLoginPassword(requireActivity()) != null) {
                    // Exact string comparison with no trimming: "abc " does not match a stored
                    // "abc".
                    if (binding.passwordCurrentEt.tv.text.toString() != SessionManager.getUserLoginPassword(
                            requireActivity()
                        )
                    ) {
                        // if current password does not match with the original one
                        binding.passwordCurrentEt.tv.background =
                            ModuleForm.getFormFieldErrorBackground(requireActivity())
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.current_password_do_not_match)
                        )
                        // Returning from the lambda stops handling this click, so the new-password
                        // fields are not checked.
                        return@setOnClickListener
                    }
                }
                if (binding.passwordEt.tv.text!!.isBlank()) {
                    binding.passwordEt.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
                    Utils.showToast(requireActivity(), getString(R.string.please_enter_password))

                } else {
                    if (!ModuleDataValidation.isValidPassword(
                            binding.passwordEt.tv.text.toString(),
                            requireActivity()
                        )
                    ) {
                        // Only the field is highlighted here, and no toast is shown by this
                        // fragment.
                        binding.passwordEt.tv.background =
                            ModuleForm.getFormFieldErrorBackground(requireActivity())
                    } else {
                        if (binding.passwordEtC.tv.text!!.isBlank()) {
                            binding.passwordEtC.tv.background =
                                ModuleForm.getFormFieldErrorBackground(requireActivity())
                            Utils.showToast(
                                requireActivity(),
                                getString(R.string.please_enter_confirm_password)
                            )
                        } else {
                            // Case-sensitive comparison: "Pass1" and "pass1" count as a mismatch.
                            if (binding.passwordEt.tv.text.toString() != binding.passwordEtC.tv.text.toString()) {
                                binding.passwordEtC.tv.background =
                                    ModuleForm.getFormFieldErrorBackground(requireActivity())
                                Utils.showToast(
                                    requireActivity(),
                                    getString(R.string.confirm_password_do_not_match)
                                )
                            } else {

                                // The confirmation text is sent, which at this point equals the
                                // new password. The current password is not passed to the view
                                // model.
                                viewModel.changePassword(
                                    requireActivity(),
                                    binding.passwordEtC.tv.text.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference, so the view hierarchy can be collected while the fragment stays
        // alive, for example on the back stack.
        _binding = null
    }
}

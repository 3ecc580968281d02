package com.solrerel.ui.student_dashboard.ui.dpp_manual

import com.solrerel.R
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class DPPManualCreateFragment : Hilt_DPPManualCreateFragment() {

    private var _binding: FragmentCreateDppManualStudentBinding? = null
    /**
     * Valid only between view creation and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Returns true only when every check passes. On failure it shows a toast or dialog and
     * highlights at most one field.
     */
    private fun validateThirdForm(): Boolean {
        var isValid = true

        // Backgrounds are reset before checking so a field flagged on an earlier call loses its
        // error look once filled. This group uses the default and error backgrounds.
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(
            binding.examTotalTimeEt, binding.examTotalQuestionsEt, binding.correctAnsMarksEt,
            binding.incorrectAnsMarksEt, binding.totalExamMarksEt, binding.classAssignedEt,
            binding.divisionEt, binding.subjectAssignedEt, binding.testTypeSpinner.tv
        ))

        // These fields use the white variants, matching the white error background set on them
        // below.
        ModuleForm.setFormFieldsDefaultBackgroundWhite(requireActivity(), listOf(
            binding.sDateEt, binding.sTimeEt, binding.eDateEt, binding.eTimeEt,
            binding.patternSpinner.tv, binding.idealTimeForOneQuestionInSecsEt, binding.passingMarksEt
        ))

        // A when block stops at its first matching branch, so at most one field is flagged per
        // call. The branch order sets which missing field is reported first.
        when {

            binding.sDateEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_start_date))
                binding.sDateEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.sTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_start_time))
                binding.sTimeEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.eDateEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_end_date))
                binding.eDateEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.eTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_end_time))
                binding.eTimeEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            //validate date time should not be earlier than current date time

            else -> {
                // The pattern uses a 12-hour clock plus an AM/PM marker, so the time text must be
                // like "09:30 PM" in the default locale's marker. Text that does not match makes
                // parse throw ParseException.
                val selectedDate = SimpleDateFormat("yyyy-MM-dd hh:mm a").parse(
                    "${binding.sDateEt.text} ${binding.sTimeEt.text}")
                val currentDate = Date()
                // Only a start strictly earlier than now fails; a start equal to now passes. The
                // end date and time are checked for presence only, not against the start.
                if(currentDate.after(selectedDate)) {
                    isValid = false
                    ModuleAlertDialog.showJustOkDialog(requireActivity(),
                        "Invalid start date time",
                        "Cannot assign the exam earlier than current date time") { }
                }
            }

        }

        // Stopping here means schedule errors are reported alone, before any exam-detail field is
        // checked.
        if (!isValid)
            return false

        when {

            binding.examTotalTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),"Enter exam total time")
                binding.examTotalTimeEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.patternSpinner.tv.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_pattern))
                binding.patternSpinner.tv.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.testTypeSpinner.tv.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_exam_type))
                binding.testTypeSpinner.tv.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.examTotalQuestionsEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),"Enter exam total questions")
                binding.examTotalQuestionsEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.correctAnsMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),getString(R.string.enter_marks_for_correct_answer))
                binding.correctAnsMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.incorrectAnsMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_marks_for_incorrect_answer))
                binding.incorrectAnsMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.totalExamMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), "Enter total exam marks")
                binding.totalExamMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.idealTimeForOneQuestionInSecsEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_ideal_time_for_1_question_in_secs))
                binding.idealTimeForOneQuestionInSecsEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.passingMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_passing_marks))
                binding.passingMarksEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.passingMarksEt.text.toString().toDouble() > binding.totalExamMarksEt.text.toString().toDouble() ->{
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.passing_marks_cannot_be_greater_than_total_marks))
                binding.passingMarksEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.classAssignedEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_class))
                binding.classAssignedEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.divisionEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_division))
                binding.divisionEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.subjectAssignedEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_subject))
                binding.subjectAssignedEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }


        }

        return isValid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

}

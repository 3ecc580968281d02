package com.solrerel.ui.student_dashboard.ui.dpp_manual

import com.solrerel.R
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPPManualCreateFragment : Hilt_DPPManualCreateFragment() {

    /**
     * Every !! below throws if this is still null when setExamTotalTime runs.
     */
    private var _binding: FragmentCreateDppManualStudentBinding? = null

    // Fills the exam total time with the minutes between the start and end date-times,
    // or clears it when any of the four inputs is empty or the range is not positive.
    private fun setExamTotalTime() {
        _binding!!.sDateEt.text.toString().let {
            if(it!="") {
                if (_binding!!.eDateEt.text.toString() != "" &&
                    _binding!!.sTimeEt.text.toString() != "" &&
                    _binding!!.eTimeEt.text.toString() != "") {
                    // Reached only when all four fields are non-empty, so the helper never gets a
                    // blank date or time.
                    val examTotalTimeInMins= ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(
                        _binding!!.sDateEt.text.toString(),
                        _binding!!.sTimeEt.text.toString(),
                        _binding!!.eDateEt.text.toString(),
                        _binding!!.eTimeEt.text.toString()
                    )
                    // Zero or negative minutes, meaning the end is not after the start, clear the
                    // field and show a warning.
                    if (examTotalTimeInMins.toInt()>0) {
                        _binding!!.examTotalTimeEt.setText(examTotalTimeInMins)
                    } else {
                        _binding!!.examTotalTimeEt.setText("")
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.please_enter_valid_start_and_end_datetimes)
                        )
                    }
                } else {
                    // Clearing here keeps a stale total from staying after a field is emptied.
                    _binding!!.examTotalTimeEt.setText("")
                }

            }else{
                _binding!!.examTotalTimeEt.setText("")
            }
        }


    }

}

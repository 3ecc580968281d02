/*
 * Handles a picked start time and rejects it when the start date joined with that time lies in the
 * past.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

class StartTimePicked(private val fragment: DPPManualCreateFragment) :
    Function1<String, Unit> {
    override fun invoke(time: String) {
        // A rejected time only shows a toast, so the start-time field keeps its old value and the
        // total time is not recomputed.
        if (ModuleDateTimePicker.isPastGivenTime(
                fragment.binding.sDateEt.text.toString() + " " + time
            )
        ) {
            Utils.showToast(
                fragment.requireActivity(), ContextCompat.getString(
                    fragment.requireActivity(),
                    R.string.date_time_cannot_be_before_the_current_date_time
                )
            )
        } else {
            fragment.binding.sTimeEt.setText(time)
            fragment.setExamTotalTime()
        }
    }
}

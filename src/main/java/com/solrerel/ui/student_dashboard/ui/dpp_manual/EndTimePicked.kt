/*
 * Handles a picked end time and accepts it only when the resulting end date-time is not before the
 * current start date-time.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

class EndTimePicked(private val fragment: DPPManualCreateFragment) :
    Function1<String, Unit> {
    override fun invoke(time: String) {
        val startDateTime =
            fragment.binding.sDateEt.text.toString() + " " + fragment.binding.sTimeEt.text.toString()
        // Both values join a date and a time with a single space, the form that the comparison
        // below receives.
        val endDateTime = fragment.binding.eDateEt.text.toString() + " " + time


        // If the end comes before the start, a toast reports it and the end-time field keeps its
        // old value.
        if (ModuleDateTimePicker.isFirstDateTimeBeforeSecond(
                endDateTime,
                startDateTime
            )
        ) {
            Utils.showToast(
                fragment.requireActivity(), ContextCompat.getString(
                    fragment.requireActivity(),
                    R.string.end_datetime_cannot_be_earlier_than_start_datetime
                )
            )
        } else {
            // The total time is recomputed only after a time is accepted.
            fragment.binding.eTimeEt.setText(time)
            fragment.setExamTotalTime()
        }
    }
}

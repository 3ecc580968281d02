/*
 * Fills the from-date field with the given date and blanks the to-date field, so a new end date
 * has to be chosen.
 */
package com.solrerel.utils

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding

internal class FromDateFallbackCallback (private val binding : ComponentLayoutDailyTeachingTeacherBinding):
    Function1<String, Unit> {
    override fun invoke(date: String) {
        binding.fDateEt.setText(date)
        binding.tDateEt.setText("")
    }
}

package com.solrerel.utils

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding

internal class ToDateCallback(private val binding: ComponentLayoutDailyTeachingTeacherBinding):
    Function1<String, Unit> {
    /**
     * Sets only the end date and leaves the start date field unchanged.
     */
    override fun invoke(date: String) {
        binding.tDateEt.setText(date)
    }

}

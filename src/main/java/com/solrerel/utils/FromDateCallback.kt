/*
 * Sets the from-date field to the picked date and clears the to-date field, so the end date has to
 * be picked again.
 */
package com.solrerel.utils

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding

internal class FromDateCallback
    (
    private val binding : ComponentLayoutDailyTeachingTeacherBinding,
) : Function1<String, Unit> {

    override fun invoke(selectedDate: String) {
        binding.fDateEt.setText(selectedDate)
        binding.tDateEt.setText("")
    }
}

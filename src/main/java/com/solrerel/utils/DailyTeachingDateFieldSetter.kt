/*
 * Writes an already formatted date string into the bound layout's tDateEt field.
 */
package com.solrerel.utils

import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding

/**
 * As a Function1, an instance can be passed wherever a (String) -> Unit callback is expected.
 */
internal class DailyTeachingDateFieldSetter(
    private val binding: ComponentLayoutDailyTeachingTeacherBinding,
) : Function1<String, Unit> {
    override fun invoke(formattedDate: String) {
        binding.tDateEt.setText(formattedDate)
    }
}

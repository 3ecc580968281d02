/*
 * Wraps a fixed fragment as a no-argument function that returns that same fragment on every call.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

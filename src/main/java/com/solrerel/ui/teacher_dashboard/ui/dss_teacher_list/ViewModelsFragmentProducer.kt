/*
 * Returns the fragment given at construction wherever a no-argument fragment producer is expected.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ViewModelsFragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * A zero-argument producer that always returns the fragment given to its constructor, so that
 * fragment can serve as a lazily produced owner.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentSelfProducer constructor(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}

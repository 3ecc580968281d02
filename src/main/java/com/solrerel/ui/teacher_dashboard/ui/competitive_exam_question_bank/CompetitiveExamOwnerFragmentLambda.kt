/*
 * Returns the fragment it was built with on every call, for use wherever a no-argument producer of
 * it is needed.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CompetitiveExamOwnerFragmentLambda(private val fragment: Fragment) :
    Lambda<Fragment?>(0), Function0<Fragment?> {
    override fun invoke(): Fragment = fragment

}

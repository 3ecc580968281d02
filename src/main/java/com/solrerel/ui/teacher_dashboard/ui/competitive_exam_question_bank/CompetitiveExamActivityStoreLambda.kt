/*
 * Returns the hosting activity's ViewModelStore, so ViewModels looked up through it are held by
 * the activity rather than by this fragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CompetitiveExamActivityStoreLambda(private val fragment: Fragment) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

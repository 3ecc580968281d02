/*
 * Wraps a plain Kotlin function as a LiveData Observer and passes each changed value straight to
 * it. Equality and hashing go through the wrapped function, not the adapter instance.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StudyMaterialQuestionBankStudentObserverAdapter(
    private val function: Function1<@ParameterName(name = "value") Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped function lets equals and hashCode compare adapters by what they wrap.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object may be any Observer that is also a FunctionAdapter, not only this
        // class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * This hashes the same delegate that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value to it.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Two adapters are equal when they wrap equal functions, and hashCode uses the same function,
     * so a lookup done with a fresh adapter around the same function matches the registered
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

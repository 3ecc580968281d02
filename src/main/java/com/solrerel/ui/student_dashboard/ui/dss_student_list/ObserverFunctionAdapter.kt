/*
 * Adapts a one-argument lambda into a LiveData Observer that forwards each change; equality and
 * hashing follow the wrapped lambda.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as an [Observer] to satisfy [FunctionAdapter] contract
 * for LiveData observation.
 */
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        // Value passed through unchanged.
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two adapters wrapping the same lambda compare equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

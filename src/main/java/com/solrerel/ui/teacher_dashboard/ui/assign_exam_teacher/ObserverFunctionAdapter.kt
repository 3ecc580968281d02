/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two such wrappers are equal when they wrap the same function, and hashCode follows the same
     * rule, so removing an observer works with a fresh wrapper of that function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Turns any one-argument function into a LiveData observer. Equality and hash both come from the
 * wrapped function, so two adapters built around one function instance act as one observer in any
 * equals-based lookup.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
internal class ObserverAdapter(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // The function's return value is discarded.
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can match, not only this
        // class.
        return other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()  }

    override fun getFunctionDelegate(): Function<*> = function
}

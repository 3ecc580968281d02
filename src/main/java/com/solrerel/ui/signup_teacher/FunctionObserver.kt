/*
 * Passes every observed value unchanged to the wrapped function, which accepts nullable input.
 */
package com.solrerel.ui.signup_teacher

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData [Observer]; equality follows the wrapped function. */
internal class FunctionObserver<T> internal constructor(private val function: Function1<T?, Unit?>) :
    Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not just this class, by comparing
        // delegates; hashCode below uses the same delegate, so the two stay consistent.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

/*
 * Passes each value given to onChanged, including null, straight to the wrapped function.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; wrappers of the same function compare equal
internal class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes only the function, so it matches equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

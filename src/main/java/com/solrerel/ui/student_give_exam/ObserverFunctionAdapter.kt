/*
 * Wraps a function as a LiveData Observer that passes each changed value straight to it.
 */
package com.solrerel.ui.student_give_exam

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class, because only
        // the delegates are compared.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals for hash-based lookups.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Wraps a plain Kotlin lambda as a LiveData Observer, forwarding each changed value straight to
 * it.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters count as equal when they wrap the same function, so a fresh wrapper around one
     * lambda matches an earlier one wherever equals is used; the other object must be both an
     * Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}

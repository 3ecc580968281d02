/*
 * Wraps a function as a LiveData Observer, forwarding each value, null included, to it.
 */
package com.solrerel.ui.app_register_student_onboarding

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter && function == other.function

    /**
     * Hashes only the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
